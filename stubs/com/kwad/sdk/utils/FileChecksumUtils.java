// stand-in for the ad SDK's FileChecksumUtils: only the members its callers use
package com.kwad.sdk.utils;

public class FileChecksumUtils {
    public static String getChecksum(String a0) {
        return null;
    }
}
