// stand-in for the ad SDK's ConnectionWrapper: only the members its callers use
package com.kwad.sdk.core.network;

public class ConnectionWrapper {
    public static void wrapHttpURLConnection(java.net.HttpURLConnection a0) {
    }
}
