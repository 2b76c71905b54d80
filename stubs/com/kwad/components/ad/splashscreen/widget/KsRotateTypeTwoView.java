// stand-in for the ad SDK's KsRotateTypeTwoView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsRotateTypeTwoView {
    public void playAnimation() {
    }
    public void post(com.kwad.sdk.utils.Task a0) {
    }
    public void stopAnimation() {
    }
}
