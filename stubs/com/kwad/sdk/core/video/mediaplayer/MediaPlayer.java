// stand-in for the ad SDK's MediaPlayer: only the members its callers use
package com.kwad.sdk.core.video.mediaplayer;

public class MediaPlayer {
}
