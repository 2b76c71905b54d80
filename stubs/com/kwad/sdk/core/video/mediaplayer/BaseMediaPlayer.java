// stand-in for the ad SDK's BaseMediaPlayer: only the members its callers use
package com.kwad.sdk.core.video.mediaplayer;

public class BaseMediaPlayer extends com.kwad.sdk.core.video.mediaplayer.MediaPlayer {
    public Object getMediaPlayerType() {
        return null;
    }
}
