// stand-in for the ad SDK's ConfigUpdateNotifier: only the members its callers use
package com.kwad.components.core.request;

public class ConfigUpdateNotifier {
    public static void register(com.kwad.components.core.request.ConfigUpdateNotifier.Listener a0) {
    }
    public static class Listener {
        public void onConfigReady() {
        }
        public void onConfigUpdated(com.kwad.sdk.core.response.model.SdkConfigData a0) {
        }
    }
}
