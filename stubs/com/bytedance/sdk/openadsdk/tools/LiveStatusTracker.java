// Stand-in for the ad SDK's LiveStatusTracker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.tools;

public class LiveStatusTracker {
    public static Object update(int p0, Object p1) { return null; }
    public static Object update(int p0, Object p1, Object p2) { return null; }
}
