// stand-in for the ad SDK's ConnectionTuner: only the members its callers use
package com.kwad.sdk.core.network;

public class ConnectionTuner {
    public static String getPrimaryExtraHeader() {
        return null;
    }
    public static String getSecondaryExtraHeader() {
        return null;
    }
    public static String getUserAgent() {
        return null;
    }
    public static void tune(java.net.HttpURLConnection a0) {
    }
}
