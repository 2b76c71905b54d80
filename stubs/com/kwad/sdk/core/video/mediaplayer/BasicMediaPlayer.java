// stand-in for the ad SDK's BasicMediaPlayer: only the members its callers use
package com.kwad.sdk.core.video.mediaplayer;

public class BasicMediaPlayer extends com.kwad.sdk.core.video.mediaplayer.BaseMediaPlayer {
}
