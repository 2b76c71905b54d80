// stand-in for the ad SDK's KsSlideRoundView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsSlideRoundView {
    public float getHeight() {
        return 0f;
    }
    public void getLocationOnScreen(int[] a0) {
    }
    public float getWidth() {
        return 0f;
    }
    public void playAnimation() {
    }
    public void post(com.kwad.sdk.utils.Task a0) {
    }
    public void stopAnimation() {
    }
}
