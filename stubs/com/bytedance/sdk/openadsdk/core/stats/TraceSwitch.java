// Stand-in for the ad SDK's TraceSwitch: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class TraceSwitch {
    public static boolean isEnabled() { return false; }
    public static boolean isSampled(float p0, boolean p1) { return false; }
    public static boolean sample(float p0, boolean p1) { return false; }
}
