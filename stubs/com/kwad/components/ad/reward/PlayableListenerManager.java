// stand-in for the ad SDK's PlayableListenerManager: only the members its callers use
package com.kwad.components.ad.reward;

public class PlayableListenerManager {
    public static Object getInstance() {
        return null;
    }
}
