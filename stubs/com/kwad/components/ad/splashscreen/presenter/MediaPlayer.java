// stand-in for the ad SDK's MediaPlayer: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class MediaPlayer {
    public Object getCurrentPosition() {
        return null;
    }
}
