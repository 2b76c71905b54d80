// Stand-in for the ad SDK's SplashUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash;

import com.bytedance.sdk.openadsdk.core.config.AdModel2;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;

public class SplashUtils {
    public static int getCacheSlot(AdModel2 p0) { return 0; }
    public static boolean isValidResponse(AdResponse p0) { return false; }
    public static void onMaterialLoadFinished(AdResponse p0) {}
    public static Object reportLoadStat(long p0, boolean p1, boolean p2, Object p3, long p4, String p5) { return null; }
}
