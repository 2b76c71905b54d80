// stand-in for the ad SDK's AppInfoUtils: only the members its callers use
package com.kwad.sdk.utils;

public class AppInfoUtils {
    public static String getVersion(android.content.Context a0) {
        return null;
    }
}
