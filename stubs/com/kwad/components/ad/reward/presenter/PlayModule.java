// stand-in for the ad SDK's PlayModule: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class PlayModule {
    public long getPlayDuration() {
        return 0L;
    }
    public com.kwad.components.ad.reward.presenter.Player getPlayer() {
        return null;
    }
    public boolean hasPlayer() {
        return false;
    }
}
