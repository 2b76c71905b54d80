// Stand-in for the ad SDK's AdTypeUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.utils;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdTypeUtils {
    public static String getAdTypeName(AdModel p0) { return null; }
    public static int getIntentTypeCode(String p0) { return 0; }
}
