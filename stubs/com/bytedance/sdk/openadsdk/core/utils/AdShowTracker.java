// Stand-in for the ad SDK's AdShowTracker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.utils;

public class AdShowTracker {
    public static Object recordShow(int p0) { return null; }
    public static Object reportShow(int p0) { return null; }
}
