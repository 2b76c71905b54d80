// Stand-in for the ad SDK's AdEventReporter: its events go to the SDK's own EventReporter (core.report).
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import org.json.JSONObject;

public class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();
    public static com.bytedance.sdk.openadsdk.core.event.AdEventReporter getInstance() { return INSTANCE; }
    public static Object reportWithJson(AdModel p0, String p1, JSONObject p2) {
        EventReporter.reportWithJson(p0, p1, p2);
        return null;
    }
}
