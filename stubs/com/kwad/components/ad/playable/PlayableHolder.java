// stand-in for the ad SDK's PlayableHolder: only the members its callers use
package com.kwad.components.ad.playable;

public class PlayableHolder {
    private long loadTime;
    public long getLoadTime() {
        return loadTime;
    }
    public boolean isPlayableShown() {
        return false;
    }
}
