// stand-in for the ad SDK's ConnectionTuner: the default request headers. The user agent is the platform's HTTP
// agent; nothing in the tree shows what the two extra headers carry, so they go out empty (never null).
package com.kwad.sdk.core.network;

public class ConnectionTuner {
    public static String getPrimaryExtraHeader() {
        return "";
    }
    public static String getSecondaryExtraHeader() {
        return "";
    }
    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
    public static void tune(java.net.HttpURLConnection a0) {
    }
}
