// Stand-in for the ad SDK's AdTypeChecker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.util;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdTypeChecker {
    public static boolean canPlayWithoutSurface(AdModel p0) { return false; }
    public static Object check(Object p0) { return null; }
    public static boolean isAllowed(Object p0) { return false; }
    public static boolean isSupported(AdModel p0) { return false; }
    public static boolean isTargetType(Object p0) { return false; }
    public static boolean shouldPrioritize(Object p0) { return false; }
    public static boolean usesVideoParams(Object p0) { return false; }
}
