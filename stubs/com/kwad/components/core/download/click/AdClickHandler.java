// stand-in for the ad SDK's AdClickHandler: only the members its callers use
package com.kwad.components.core.download.click;

public class AdClickHandler {
    public static class Builder {
        public Builder(android.content.Context a0) {
        }
        public Builder() {}
    }
    public static class ClickListener {
        public void onAdClicked() {
        }
    }
}
