// stand-in for the ad SDK's AdClickHandler: only the members its callers use
package com.kwad.components.core.download.click;

public class AdClickHandler {
    public static class ClickListener {
        public void onAdClicked() {
        }
    }
}
