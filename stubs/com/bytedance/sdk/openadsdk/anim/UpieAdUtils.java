// Stand-in for the ad SDK's UpieAdUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.anim;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class UpieAdUtils {
    public static Object getAnimConfig(AdModel p0) { return null; }
    public static boolean isAtuStyle(AdModel p0) { return false; }
    public static boolean isLottieStyle(AdModel p0) { return false; }
}
