// Stand-in for the ad SDK's VendorUtil: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

public class VendorUtil {
    public static int getAdType(Object p0) { return 0; }
    public static String getAdTypeName(Object p0) { return null; }
    public static String resolveFeatureName(String p0) { return null; }
}
