// Stand-in for the ad SDK's ClickHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;

public class ClickHandler {
    private boolean directDownload;
    private int sourceId;
    public int getSourceId() { return sourceId; }
    public boolean interceptOpen(Context p0, AdModel p1, String p2) { return false; }
    public boolean isDirectDownload() { return directDownload; }
    public void onClick(Object p0, ClickInfo p1) {}
    // Steps a click handler overrides; the base does nothing for them.
    public void setFastMode(boolean fast) {}
    public java.util.Map<String, Object> getExtras() { return null; }
    public void sendPauseEvent() {}
    public void release() {}
    public Object getHelper() { return null; }
    public void setJumpType(int type) {}
    public void onAdInfoChanged(AdModel info, boolean download) {}
    public void onActivityAttached(android.app.Activity activity) {}
    public void onAdShow(boolean fastMode) {}
    public void onAdClick() {}
    public void onClick(org.json.JSONObject value, boolean flag) {}
    public void onShowStateChanged(boolean shown) {}
    public void onStatusChanged(int state, com.bytedance.sdk.openadsdk.core.interaction.download.listener.ActionListener listener) {}
    public void onListener(com.bytedance.sdk.openadsdk.core.interaction.tracking.TrackEvent event) {}
    public void onListenerWithFlag(com.bytedance.sdk.openadsdk.core.interaction.tracking.TrackEvent event, boolean success) {}
}
