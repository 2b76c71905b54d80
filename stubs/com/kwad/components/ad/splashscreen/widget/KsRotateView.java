// stand-in for the ad SDK's KsRotateView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsRotateView {
    public void playAnimation() {
    }
    public void post(com.kwad.sdk.utils.Task a0) {
    }
    public void stopAnimation() {
    }
}
