// stand-in for the ad SDK's VideoPlayer: only the members its callers use
package com.kwad.components.ad.reward.jsbridge;

public class VideoPlayer {
    public Object getPlayDuration() {
        return null;
    }
}
