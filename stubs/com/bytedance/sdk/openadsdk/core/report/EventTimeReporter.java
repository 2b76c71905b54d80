// Stand-in for the ad SDK's EventTimeReporter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.report;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class EventTimeReporter {
    public static Object reportEventWithTime(AdModel p0, int p1, long p2) { return null; }
}
