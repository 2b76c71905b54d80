// Stand-in for the ad SDK's AdConfigHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdConfigHelper {
    public static Object getInterval(AdModel p0) { return null; }
    public static String getMaterialVersion(AdModel p0) { return null; }
    public static boolean isSupportedVersion() { return false; }
}
