// stand-in for the ad SDK's KsButtonBorderSpreadView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsButtonBorderSpreadView {
    public void postDelayed(com.kwad.sdk.utils.Task a0, int a1) {
    }
    public void startAnimation() {
    }
}
