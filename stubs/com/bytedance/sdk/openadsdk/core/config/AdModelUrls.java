// Stand-in for the ad SDK's AdModelUrls: an ad's tracking image and video addresses and whether they are on, as
// the SDK's VideoSettings of the ad answers them (none for anything but an ad).
package com.bytedance.sdk.openadsdk.core.config;

public class AdModelUrls {
    public static String getImageUrl(Object p0) { return p0 instanceof AdContext ? VideoSettings.getImageUrl((AdContext) p0) : null; }
    public static String getUrl(Object p0) { return p0 instanceof AdContext ? VideoSettings.getUrl((AdContext) p0) : null; }
    public static boolean isAdEnabled(Object p0) { return p0 instanceof AdContext && VideoSettings.isEnabled((AdContext) p0); }
}
