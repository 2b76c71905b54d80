// stand-in for the ad SDK's RootContainer: only the members its callers use
package com.kwad.components.ad.reward.presenter.tailframe;

public class RootContainer {
    public Object getTouchCoords() {
        return null;
    }
}
