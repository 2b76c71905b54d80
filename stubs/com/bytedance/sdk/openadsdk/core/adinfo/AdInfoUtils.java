// Stand-in for the ad SDK's AdInfoUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.adinfo;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdInfoUtils {
    public static String getAdTypeName(AdModel p0) { return null; }
    public static int getSlotType(AdModel p0) { return 0; }
}
