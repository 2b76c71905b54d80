// Stand-in for the ad SDK's EventLogger: its events go to the SDK's own EventReporter of this package.
package com.bytedance.sdk.openadsdk.core.report;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.HashMap;

public class EventLogger {
    public static Object addCommonParams(AdModel p0, String p1, String p2, HashMap<String, Object> p3) {
        EventReporter.addCommonParams(p0, p1, p2, p3);
        return null;
    }
    public static Object reportError(AdModel p0, String p1, String p2, Throwable p3) {
        EventReporter.reportError(p0, p1, p2, p3);
        return null;
    }
}
