// stand-in for the ad SDK's NetworkMonitor: only the members its callers use
package com.kwad.sdk.core;

public class NetworkMonitor {
    public static com.kwad.sdk.core.NetworkMonitor getInstance() {
        return null;
    }
    public Object registerListener(android.content.Context a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) {
        return null;
    }
    public static class NetworkState {
    }
    public static class NetworkStateListener {
        public void onNetworkStateChanged(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) {
        }
    }
}
