// stand-in for the ad SDK's PlayableHolder: only the members its callers use
package com.kwad.components.ad.playable;

public class PlayableHolder {
    public boolean isPlayableShown() {
        return false;
    }
}
