// Stand-in for the ad SDK's LiveManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.crash.TypeHolder;
import java.util.HashMap;
import java.util.Map;

public class LiveManager {
    private static final LiveManager INSTANCE = new LiveManager();
    private String baseUrl;
    private String liveId;
    private int liveStatus;
    private Object liveType;
    private int status;
    private int pluginState;
    private int networkState;
    public int checkLive(Object p0, Object p1, String p2) { return 0; }
    public int checkLiveAd(AdModel p0, Object p1, String p2) { return 0; }
    public int checkLiveAdParams(Context p0, AdModel p1, Map<String, Object> p2) { return 0; }
    public int execute(String p0) { return 0; }
    public static com.bytedance.sdk.openadsdk.core.live.LiveManager get() { return INSTANCE; }
    public int getAdStatus(AdModel p0) { return 0; }
    public String getBaseUrl() { return baseUrl; }
    public static com.bytedance.sdk.openadsdk.core.live.LiveManager getInstance() { return INSTANCE; }
    /** State of the live plug-in; it is never loaded here. */
    public int getPluginState() { return pluginState; }
    public int getNetworkState() { return networkState; }
    public String getLiveId() { return liveId; }
    public int getLiveState(AdModel p0) { return 0; }
    public int getLiveStatus() { return liveStatus; }
    public Object getLiveType() { return liveType; }
    public int getStatus() { return status; }
    public int init() { return 0; }
    public int init(Object p0, boolean p1) { return 0; }
    public boolean isLive(Object p0) { return false; }
    public boolean isLiveAd(AdModel p0) { return false; }
    public int launch(Context p0, AdModel p1, HashMap<String, Object> p2) { return 0; }
    public void onAdShown(AdModel p0) {}
    public void onPlayRequest(AdModel p0) {}
    public int openLive(Context p0, AdModel p1, HashMap<String, Object> p2) { return 0; }
    public Object prepare(View p0, String p1, HashMap<String, Object> p2, Map<String, Object> p3) { return null; }
    public Object refresh() { return null; }
    public Object register(TypeHolder p0) { return null; }
    public Object reportEvent(String p0, AdModel p1, long p2) { return null; }
}
