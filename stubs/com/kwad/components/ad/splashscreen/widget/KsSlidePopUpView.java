// stand-in for the ad SDK's KsSlidePopUpView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsSlidePopUpView {
    public void post(com.kwad.sdk.utils.Task a0) {
    }
    public void startPopUpAnimation() {
    }
}
