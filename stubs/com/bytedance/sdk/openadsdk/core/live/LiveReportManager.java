// Stand-in for the ad SDK's LiveReportManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live;

public class LiveReportManager {
    private static final LiveReportManager INSTANCE = new LiveReportManager();
    public static com.bytedance.sdk.openadsdk.core.live.LiveReportManager getInstance() { return INSTANCE; }
    public boolean isLiveRoom(Object p0) { return false; }
    public Object reportDuration(String p0, Object p1, long p2) { return null; }
}
