// Stand-in for the ad SDK's AdConfigHelper: an ad's interaction interval and material version, and whether the
// SDK's version supports the interaction bridge, as the SDK's AdConfig5 answers them.
package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.config.AdConfig5;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdConfigHelper {
    public static Object getInterval(AdModel p0) { return AdConfig5.getInterval(p0); }
    public static String getMaterialVersion(AdModel p0) { return AdConfig5.getMaterialVersion(p0); }
    public static boolean isSupportedVersion() { return AdConfig5.isSupportedVersion(); }
}
