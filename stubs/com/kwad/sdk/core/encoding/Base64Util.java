// stand-in for the ad SDK's Base64Util: only the members its callers use
package com.kwad.sdk.core.encoding;

public class Base64Util {
    public static Object getDecoder() {
        return null;
    }
    public static Object getEncoder() {
        return null;
    }
}
