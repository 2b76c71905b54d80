// stand-in for the ad SDK's VideoSkipListener: only the members its callers use
package com.kwad.components.ad.reward.jsbridge;

public class VideoSkipListener {
    public void onSkipToEnd() {
    }
}
