// Stand-in for the ad SDK's LiveVideoHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.live;

public class LiveVideoHelper {
    public static boolean isLiveAd(Object p0) { return false; }
    public static Object reportDuration(String p0, Object p1, long p2) { return null; }
}
