// Stand-in for the ad SDK's AdUrlUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.utils;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdUrlUtils {
    public static Object getAdUrl(AdModel p0) { return null; }
}
