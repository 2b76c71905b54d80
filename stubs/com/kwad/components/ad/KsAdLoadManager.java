// stand-in for the ad SDK's KsAdLoadManager: only the members its callers use
package com.kwad.components.ad;

public class KsAdLoadManager {
    public Object addLoadedAds(java.util.List a0) {
        return null;
    }
    private static com.kwad.components.ad.KsAdLoadManager sInstance;
    public static synchronized com.kwad.components.ad.KsAdLoadManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.KsAdLoadManager();
        }
        return sInstance;
    }
}
