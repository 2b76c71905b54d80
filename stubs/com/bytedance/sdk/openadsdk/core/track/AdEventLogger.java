// Stand-in for the ad SDK's AdEventLogger: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.track;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONObject;

public class AdEventLogger {
    private static final AdEventLogger INSTANCE = new AdEventLogger();
    public static com.bytedance.sdk.openadsdk.core.track.AdEventLogger getInstance() { return INSTANCE; }
    public Object logEvent(AdModel p0, String p1, JSONObject p2) { return null; }
}
