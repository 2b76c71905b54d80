// Stand-in for the ad SDK's AdInfoUtils: an ad's type name and slot type, as the SDK's AdUtils2 reads them.
package com.bytedance.sdk.openadsdk.core.adinfo;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;

public class AdInfoUtils {
    public static String getAdTypeName(AdModel p0) { return AdUtils2.getAdTypeName(p0); }
    public static int getSlotType(AdModel p0) { return AdUtils2.getSlotType(p0); }
}
