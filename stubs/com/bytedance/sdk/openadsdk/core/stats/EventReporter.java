// Stand-in for the ad SDK's EventReporter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.stats;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONObject;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();
    public static com.bytedance.sdk.openadsdk.core.stats.EventReporter getInstance() { return INSTANCE; }
    public Object reportAdJsonData(AdModel p0, String p1, JSONObject p2) { return null; }
    public static Object sendEventWithCallback(Object p0, Object p1, String p2, JSONObject p3, Object p4) { return null; }
}
