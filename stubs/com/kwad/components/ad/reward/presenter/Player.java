// stand-in for the ad SDK's Player: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class Player {
    public Object pause() {
        return null;
    }
    public Object resume() {
        return null;
    }
}
