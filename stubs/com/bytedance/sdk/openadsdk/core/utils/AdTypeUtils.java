// Stand-in for the ad SDK's AdTypeUtils: an ad's type name and the intent type code of a type name, as the
// SDK's AdUtils2 gives them (-1 for no name, as for an unknown one).
package com.bytedance.sdk.openadsdk.core.utils;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;

public class AdTypeUtils {
    public static String getAdTypeName(AdModel p0) { return AdUtils2.getAdTypeName(p0); }
    public static int getIntentTypeCode(String p0) { return p0 == null ? -1 : AdUtils2.getIntentTypeCode(p0); }
}
