// stand-in for the ad SDK's PlayableListenerManager: only the members its callers use
package com.kwad.components.ad.reward;

public class PlayableListenerManager {
    private static com.kwad.components.ad.reward.PlayableListenerManager sInstance;
    public static synchronized com.kwad.components.ad.reward.PlayableListenerManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.reward.PlayableListenerManager();
        }
        return sInstance;
    }
}
