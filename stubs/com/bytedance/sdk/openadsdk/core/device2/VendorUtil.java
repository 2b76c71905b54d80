// Stand-in for the ad SDK's VendorUtil: an ad's type and type name, as AdUtils2 reads them from an ad model
// (0 and null for anything else); the vendor feature name is not known here.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class VendorUtil {
    public static int getAdType(Object p0) { return p0 instanceof AdModel ? AdUtils2.getAdType((AdModel) p0) : 0; }
    public static String getAdTypeName(Object p0) { return p0 instanceof AdModel ? AdUtils2.getAdTypeName((AdModel) p0) : null; }
    public static String resolveFeatureName(String p0) { return null; }
}
