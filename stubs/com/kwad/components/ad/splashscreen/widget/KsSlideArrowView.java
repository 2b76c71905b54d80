// stand-in for the ad SDK's KsSlideArrowView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsSlideArrowView {
    public void playAnimation() {
    }
    public void post(com.kwad.sdk.utils.Task a0) {
    }
    public void postDelayed(com.kwad.sdk.utils.Task a0, int a1) {
    }
    public void setAnimationDelayTime(int a0) {
    }
    public void startAnimation() {
    }
    public void stopAnimation() {
    }
}
