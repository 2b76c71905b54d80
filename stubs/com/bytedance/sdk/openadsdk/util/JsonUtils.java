// Stand-in for the ad SDK's JsonUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.util;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class JsonUtils {
    public static Object getImageOptions(AdModel p0) { return null; }
    public static Object getImageSource(AdModel p0, Object p1) { return null; }
}
