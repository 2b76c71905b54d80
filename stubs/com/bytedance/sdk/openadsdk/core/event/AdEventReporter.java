// Stand-in for the ad SDK's AdEventReporter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONObject;

public class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();
    public static com.bytedance.sdk.openadsdk.core.event.AdEventReporter getInstance() { return INSTANCE; }
    public static Object reportWithJson(AdModel p0, String p1, JSONObject p2) { return null; }
}
