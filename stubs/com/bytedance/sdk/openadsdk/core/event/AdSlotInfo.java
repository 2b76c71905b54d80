// Stand-in for the ad SDK's AdSlotInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event;

import android.view.View;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;

public class AdSlotInfo extends com.bytedance.sdk.openadsdk.core.visibility.ComponentHost {
    public AdSlotInfo(Object p0, Object p1, Object p2, int p3) {}
    public View createView() { return null; }
    public void onClick(View p0, ClickInfo p1) {}
    public void onStateChanged(boolean p0) {}
    public void updateControls() {}
}
