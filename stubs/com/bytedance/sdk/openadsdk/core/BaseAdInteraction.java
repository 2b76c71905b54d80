// Stand-in for the ad SDK's BaseAdInteraction: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.os.Message;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class BaseAdInteraction {
    public void onDestroy() {}
    public void onMessage(Message p0) {}
    public void onStart() {}
    public void updateAdInfo(AdModel p0, boolean p1) {}
}
