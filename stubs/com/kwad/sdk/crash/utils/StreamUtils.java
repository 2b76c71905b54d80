// stand-in for the ad SDK's StreamUtils: only the members its callers use
package com.kwad.sdk.crash.utils;

public class StreamUtils {
    public static String readFully(java.io.InputStream a0) {
        return null;
    }
    public static String readString(java.io.InputStreamReader a0) {
        return null;
    }
}
