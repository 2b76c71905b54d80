// stand-in for the ad SDK's PlayableListenerManager: only the members its callers use
package com.kwad.components.ad.reward;

public class PlayableListenerManager {
    private final java.util.List<com.kwad.components.ad.reward.listener.PlayableStateListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addListener(com.kwad.components.ad.reward.listener.PlayableStateListener listener) {
        listeners.add(listener);
    }
    public void removeListener(com.kwad.components.ad.reward.listener.PlayableStateListener listener) {
        listeners.remove(listener);
    }
    private static com.kwad.components.ad.reward.PlayableListenerManager sInstance;
    public static synchronized com.kwad.components.ad.reward.PlayableListenerManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.reward.PlayableListenerManager();
        }
        return sInstance;
    }
}
