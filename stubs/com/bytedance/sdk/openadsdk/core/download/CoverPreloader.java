// Stand-in for the ad SDK's CoverPreloader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download;

public class CoverPreloader {
    public static Object reportCoverEvent(String p0, String p1, String p2, String p3, String p4, String p5, Object p6, Object p7) { return null; }
}
