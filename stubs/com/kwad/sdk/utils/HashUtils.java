// stand-in for the ad SDK's HashUtils: only the members its callers use
package com.kwad.sdk.utils;

public class HashUtils {
    public static String hash(String a0) {
        return null;
    }
}
