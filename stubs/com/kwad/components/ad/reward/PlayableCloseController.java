// stand-in for the ad SDK's PlayableCloseController: only the members its callers use
package com.kwad.components.ad.reward;

public class PlayableCloseController {
    public static Object getInstance() {
        return null;
    }
}
