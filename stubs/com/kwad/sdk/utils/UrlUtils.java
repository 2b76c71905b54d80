// stand-in for the ad SDK's UrlUtils: only the members its callers use
package com.kwad.sdk.utils;

public class UrlUtils {
    public static String processUrl(android.content.Context a0, String a1, boolean a2) {
        return null;
    }
    // where a click went down and up, carried into the click log
    public static class NetworkType {
        public float downX;
        public float downY;
        public float upX;
        public float upY;
    }
}
