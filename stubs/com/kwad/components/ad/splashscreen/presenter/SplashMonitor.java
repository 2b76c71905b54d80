// stand-in for the ad SDK's SplashMonitor: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class SplashMonitor {
    public com.kwad.components.ad.splashscreen.presenter.Instance getInstance() {
        return null;
    }
}
