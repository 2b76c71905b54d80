// stand-in for the ad SDK's VideoPlayListener: only the members its callers use
package com.kwad.components.ad.reward.presenter.tachikoma;

public class VideoPlayListener {
    public void onVideoPlayEnd() {
    }
    public void onVideoPlayError(int a0, int a1) {
    }
    public void onVideoPlayStart() {
    }
    public void onVideoSkipToEnd(long a0) {
    }
}
