// stand-in for the ad SDK's NetworkMonitor: only the members its callers use
package com.kwad.sdk.core;

public class NetworkMonitor {
    public static Object getInstance() {
        return null;
    }
    public static class NetworkState {
    }
    public static class NetworkStateListener {
        public void onNetworkStateChanged(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) {
        }
    }
}
