// stand-in for the ad SDK's HardwareMediaPlayer: only the members its callers use
package com.kwad.sdk.core.video.mediaplayer;

public class HardwareMediaPlayer extends com.kwad.sdk.core.video.mediaplayer.BaseMediaPlayer {
    public HardwareMediaPlayer(int a0) {
    }
    public HardwareMediaPlayer() {}
    public void setMuted(boolean a0) {
    }
}
