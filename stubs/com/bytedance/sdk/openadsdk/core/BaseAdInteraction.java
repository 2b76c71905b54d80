// Stand-in for the ad SDK's BaseAdInteraction: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.os.Message;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class BaseAdInteraction extends com.bytedance.sdk.openadsdk.core.express.controller.ExpressController {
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
    // The ExpressController steps, under this class's names.
    @Override public void bindModel(AdModel model, boolean directDl) { updateAdInfo(model, directDl); }
    @Override public void release() { onDestroy(); }
    @Override public void resume() { super.resume(); onStart(); }
    @Override public void setClickType(int type) { super.setClickType(type); setAdType(type); }
    @Override public void setDownloadMode(boolean download) { super.setDownloadMode(download); onVisibilityChanged(download); }
    @Override public void setTrackEvent(com.bytedance.sdk.openadsdk.core.controller.base.TrackEvent event) { super.setTrackEvent(event); onEvent(event); }
    // Steps a download click handler overrides; the base does nothing for them.
    public void handleMessage(Message message) {}
    public void setMuted(boolean muted) {}
    public void restart() {}
    public void reportEvent(org.json.JSONObject adJson, boolean directDl) {}
    public void performClick(org.json.JSONObject adJson, boolean directDl) { reportEvent(adJson, directDl); }
    // The id this handler registers its callbacks under with the SDK's dispatcher.
    public int getSceneType() { return hashCode(); }
    public int getAdType() { return getSceneType(); }
    // Opening the ad from a bridge click: the base opens nothing and lets the click go on.
    public boolean openAdIntent(android.content.Context context, AdModel model, String tag) { return false; }
}
