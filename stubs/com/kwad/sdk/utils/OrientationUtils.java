// stand-in for the ad SDK's OrientationUtils: only the members its callers use
package com.kwad.sdk.utils;

public class OrientationUtils {
    public static boolean isOrientationPortrait() {
        return false;
    }
    public static boolean isPortrait() {
        return false;
    }
}
