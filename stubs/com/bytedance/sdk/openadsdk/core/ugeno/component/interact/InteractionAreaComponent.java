// Stand-in for the ad SDK's InteractionAreaComponent: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import com.bytedance.sdk.openadsdk.core.config.BoundsRect;
import org.json.JSONObject;

public class InteractionAreaComponent {
    private BoundsRect easyPlayInteractionAreaInfo;
    private JSONObject estimatedInteractionAreaInfo;
    public JSONObject getEstimatedInteractionAreaInfo() { return estimatedInteractionAreaInfo; }
    public void onAreaCheckFailed() {}
    public void onWebViewHidden() {}
    public void onWebViewShown() {}
    public void setEasyPlayInteractionAreaInfo(BoundsRect p0) { this.easyPlayInteractionAreaInfo = p0; }
    public Object updateInteractionArea(BoundsRect p0, double p1) { return null; }
}
