// stand-in for the ad SDK's PlayableCloseController: only the members its callers use
package com.kwad.components.ad.reward;

public class PlayableCloseController {
    public Object closePlayable() {
        return null;
    }
    private static com.kwad.components.ad.reward.PlayableCloseController sInstance;
    public static synchronized com.kwad.components.ad.reward.PlayableCloseController getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.reward.PlayableCloseController();
        }
        return sInstance;
    }
}
