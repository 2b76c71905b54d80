// stand-in for the ad SDK's KsAdLoadManager: only the members its callers use
package com.kwad.components.ad;

public class KsAdLoadManager {
    public Object addLoadedAds(java.util.List a0) {
        return null;
    }
    public static com.kwad.components.ad.KsAdLoadManager getInstance() {
        return null;
    }
}
