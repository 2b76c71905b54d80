// stand-in for the ad SDK's NetworkMonitor: only the members its callers use
package com.kwad.sdk.core;

public class NetworkMonitor {
    private static com.kwad.sdk.core.NetworkMonitor sInstance;
    public static synchronized com.kwad.sdk.core.NetworkMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.NetworkMonitor();
        }
        return sInstance;
    }
    public Object registerListener(android.content.Context a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) {
        return null;
    }
    public static class NetworkState {
        public static com.kwad.sdk.core.NetworkMonitor.NetworkState NETWORK_MOBILE = new com.kwad.sdk.core.NetworkMonitor.NetworkState();
        public static com.kwad.sdk.core.NetworkMonitor.NetworkState NETWORK_WIFI = new com.kwad.sdk.core.NetworkMonitor.NetworkState();
    }
    public static class NetworkStateListener {
        public void onNetworkStateChanged(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) {
        }
    }
}
