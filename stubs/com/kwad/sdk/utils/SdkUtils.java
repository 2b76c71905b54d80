// stand-in for the ad SDK's SdkUtils: only the members its callers use
package com.kwad.sdk.utils;

public class SdkUtils {
    public static boolean isOaidAllowed() {
        return false;
    }
}
