// Stand-in for the ad SDK's EventLogger: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.report;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.HashMap;

public class EventLogger {
    public static Object addCommonParams(AdModel p0, String p1, String p2, HashMap<String, Object> p3) { return null; }
    public static Object reportError(AdModel p0, String p1, String p2, Throwable p3) { return null; }
}
