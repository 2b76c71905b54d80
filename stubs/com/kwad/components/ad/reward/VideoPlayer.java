// stand-in for the ad SDK's reward video player (the player engine is not rebuilt): only the members its callers use
package com.kwad.components.ad.reward;

public class VideoPlayer {
    public long getPlayDuration() {
        return 0L;
    }
}
