// Stand-in for the ad SDK's EventReporter under another name: its events go to the SDK's own reporters
// (core.report2.EventReporter for an ad's JSON data, core.report.EventReporter for an event with its writer).
package com.bytedance.sdk.openadsdk.core.stats;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.stats.callback.ResponseCallback;
import org.json.JSONObject;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();
    public static com.bytedance.sdk.openadsdk.core.stats.EventReporter getInstance() { return INSTANCE; }
    public Object reportAdJsonData(AdModel p0, String p1, JSONObject p2) {
        com.bytedance.sdk.openadsdk.core.report2.EventReporter.getInstance().reportAdJsonData(p0, p1, p2);
        return null;
    }
    public static Object sendEventWithCallback(Object p0, Object p1, String p2, JSONObject p3, Object p4) {
        if (p0 instanceof AdModel) {
            com.bytedance.sdk.openadsdk.core.report.EventReporter.sendEventWithCallback((AdModel) p0,
                    p1 == null ? null : String.valueOf(p1), p2, p3, p4 instanceof ResponseCallback ? (ResponseCallback) p4 : null);
        }
        return null;
    }
}
