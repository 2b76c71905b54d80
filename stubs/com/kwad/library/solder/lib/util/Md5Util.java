// stand-in for the ad SDK's Md5Util: only the members its callers use
package com.kwad.library.solder.lib.util;

public class Md5Util {
    public static String getMD5(String a0) {
        return null;
    }
}
