// stand-in for the ad SDK's AdPlayer: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class AdPlayer {
    public boolean isPlaying() {
        return false;
    }
}
