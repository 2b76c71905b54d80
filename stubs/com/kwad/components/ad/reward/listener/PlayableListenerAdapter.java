// stand-in for the ad SDK's PlayableListenerAdapter: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class PlayableListenerAdapter extends com.kwad.components.ad.reward.listener.PlayableListener {
    public boolean isTrialAd(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    public Object notifyPlayableShown(com.kwad.components.core.playable.PlayableSource a0) {
        return null;
    }
    public void onHidePlayable() {
    }
    public void onShowPlayable(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableShowCallback a1) {
    }
}
