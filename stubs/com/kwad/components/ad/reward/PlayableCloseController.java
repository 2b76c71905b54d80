// stand-in for the ad SDK's PlayableCloseController: only the members its callers use
package com.kwad.components.ad.reward;

public class PlayableCloseController {
    public Object closePlayable() {
        return null;
    }
    public static com.kwad.components.ad.reward.PlayableCloseController getInstance() {
        return null;
    }
}
