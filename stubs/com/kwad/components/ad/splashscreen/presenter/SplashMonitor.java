// stand-in for the ad SDK's SplashMonitor: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class SplashMonitor {
    public Object getInstance() {
        return null;
    }
}
