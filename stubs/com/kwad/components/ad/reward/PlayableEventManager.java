// stand-in for the ad SDK's PlayableEventManager: only the members its callers use
package com.kwad.components.ad.reward;

public class PlayableEventManager {
    public static Object getInstance() {
        return null;
    }
}
