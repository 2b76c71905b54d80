// stand-in for the ad SDK's Md5Utils: only the members its callers use
package com.kwad.sdk.utils;

public class Md5Utils {
    public static String getFileMd5(java.io.File a0) {
        return null;
    }
}
