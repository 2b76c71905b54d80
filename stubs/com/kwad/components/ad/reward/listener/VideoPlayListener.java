// stand-in for the ad SDK's VideoPlayListener: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class VideoPlayListener {
    public void onPageClose() {
    }
}
