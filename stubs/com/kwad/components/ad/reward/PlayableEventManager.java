// stand-in for the ad SDK's PlayableEventManager: only the members its callers use
package com.kwad.components.ad.reward;

public class PlayableEventManager {
    public com.kwad.components.ad.reward.PlayableEventManager addPlayableListener(com.kwad.components.ad.reward.listener.PlayableListener a0) {
        return this;
    }
    private static com.kwad.components.ad.reward.PlayableEventManager sInstance;
    public static synchronized com.kwad.components.ad.reward.PlayableEventManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.reward.PlayableEventManager();
        }
        return sInstance;
    }
    public Object notifyPlayableShown(com.kwad.components.core.playable.PlayableSource a0) {
        return null;
    }
    public Object removePlayableListener(com.kwad.components.ad.reward.listener.PlayableListener a0) {
        return null;
    }
    public Object showPlayable(Object a0) {
        return null;
    }
}
