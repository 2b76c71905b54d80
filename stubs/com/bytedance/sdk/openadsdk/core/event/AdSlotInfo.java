// Stand-in for the ad SDK's AdSlotInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;

public class AdSlotInfo {
    public View createView() { return null; }
    public Object getComponent(Class p0) { return null; }
    public void onClick(View p0, ClickInfo p1) {}
    public void onStateChanged(boolean p0) {}
    public void updateControls() {}
}
