// stand-in for the ad SDK's SkipView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class SkipView {
    public static class ViewListener {
        public void onCountdownEnd() {
        }
        public void onSkipClick() {
        }
        public void onTimeUpdate(int a0) {
        }
    }
}
