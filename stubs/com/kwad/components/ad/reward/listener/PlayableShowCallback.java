// stand-in for the ad SDK's PlayableShowCallback: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class PlayableShowCallback {
    public void onPlayableUnavailable() {
    }
}
