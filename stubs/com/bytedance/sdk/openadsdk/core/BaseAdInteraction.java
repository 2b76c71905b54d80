// Stand-in for the ad SDK's BaseAdInteraction: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.os.Message;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class BaseAdInteraction {
    public void onDestroy() {}
    public void onMessage(Message p0) {}
    public void onStart() {}
    public void updateAdInfo(AdModel p0, boolean p1) {}
    // Steps an ad interaction overrides; the base does nothing for them.
    public void setActive(boolean active) {}
    public void onActivityReady(android.app.Activity activity) {}
    public boolean isTerminal() { return false; }
    public void onVisibilityChanged(boolean visible) {}
    public void setAdType(int adType) {}
    public void addListener(int type, com.bytedance.sdk.openadsdk.core.interaction.listener.action.ActionListener listener) {}
    public java.util.Map<String, Object> getTrackingParams() { return new java.util.HashMap<>(); }
    public void dispatchEvent(com.bytedance.sdk.openadsdk.core.interaction.event.TrackEvent event, boolean formSave) {}
    public void onEvent(com.bytedance.sdk.openadsdk.core.interaction.event.TrackEvent event) {}
}
