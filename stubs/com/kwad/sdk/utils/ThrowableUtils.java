// stand-in for the ad SDK's ThrowableUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ThrowableUtils {
    public static String getStackTrace(Throwable a0) {
        return null;
    }
}
