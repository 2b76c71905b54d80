// Stand-in for the ad SDK's AdUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdUtils {
    public static int getBaseWidth(Object p0) { return 0; }
    public static int getMinPlayTime(Object p0) { return 0; }
    public static int getRewardDuration(Object p0) { return 0; }
    public static int getRewardThreshold(Object p0) { return 0; }
    public static int getSecondThreshold(Object p0) { return 0; }
    public static boolean isCustomTagAd(AdModel p0) { return false; }
    public static boolean isEndCardType(AdModel p0) { return false; }
    public static boolean isNativeAd(AdModel p0) { return false; }
    public static boolean isSpecialAd(Object p0) { return false; }
    public static boolean isTemplateAd(AdModel p0) { return false; }
    public static boolean isValid(Object p0) { return false; }
}
