// stand-in for the ad SDK's SplashMonitor (splash telemetry; no server here): only the members its callers use
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitor {
    private static com.kwad.components.ad.splashscreen.monitor.SplashMonitor sInstance;
    public static synchronized com.kwad.components.ad.splashscreen.monitor.SplashMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.splashscreen.monitor.SplashMonitor();
        }
        return sInstance;
    }
    public void reportSkip(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
    }
}
