// stand-in for the ad SDK's UrlUtils: only the members its callers use
package com.kwad.sdk.utils;

public class UrlUtils {
    // the ad's URL to open: no macro of it is known here, so it is handed on as it is
    public static String processUrl(android.content.Context context, String url, boolean proofreadTime) {
        return url;
    }
    // where a click went down and up, carried into the click log
    public static class NetworkType {
        public float downX;
        public float downY;
        public float upX;
        public float upY;
    }
}
