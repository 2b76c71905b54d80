// stand-in for the ad SDK's KsAdLoadManager: only the members its callers use
package com.kwad.components.ad;

public class KsAdLoadManager {
    public static Object getInstance() {
        return null;
    }
}
