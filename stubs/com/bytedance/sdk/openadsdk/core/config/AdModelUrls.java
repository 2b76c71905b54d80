// Stand-in for the ad SDK's AdModelUrls: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdModelUrls {
    public static String getImageUrl(Object p0) { return null; }
    public static String getUrl(Object p0) { return null; }
    public static boolean isAdEnabled(Object p0) { return false; }
}
