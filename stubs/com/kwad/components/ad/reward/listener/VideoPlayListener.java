// stand-in for the ad SDK's VideoPlayListener: told how the reward video plays
package com.kwad.components.ad.reward.listener;

public class VideoPlayListener {
    public void onPageClose() {
    }
    public void onVideoPlayStart() {
    }
    public void onVideoPlayEnd() {
    }
    public void onVideoPlayError(int what, int extra) {
    }
    public void onVideoSkipToEnd(long playedMs) {
    }
}
