// Stand-in for the ad SDK's AdUrlUtils: the address an ad's page opens (its target url).
package com.bytedance.sdk.openadsdk.core.utils;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdUrlUtils {
    public static String getAdUrl(AdModel p0) { return p0 == null ? null : p0.getTargetUrl(); }
}
