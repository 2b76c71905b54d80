// Stand-in for the ad SDK's AdSlotInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickExtraInfo;

public class AdSlotInfo {
    public AdSlotInfo(Context p0, AdModel p1, String p2, int p3) {}
    public Handler getHandler(Class p0) { return null; }
    public Object performClick(Object p0, ClickExtraInfo p1) { return null; }
}
