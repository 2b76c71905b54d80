// Stand-in for the ad SDK's StatsMonitor: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.monitor;

import org.json.JSONObject;

public class StatsMonitor {
    private static final StatsMonitor INSTANCE = new StatsMonitor();
    public static com.bytedance.sdk.openadsdk.core.monitor.StatsMonitor getInstance() { return INSTANCE; }
    public Object report(String p0, String p1, int p2, JSONObject p3) { return null; }
}
