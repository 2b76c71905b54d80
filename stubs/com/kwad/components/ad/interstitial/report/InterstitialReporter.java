// stand-in for the ad SDK's InterstitialReporter: only the members its callers use
package com.kwad.components.ad.interstitial.report;

public class InterstitialReporter {
    public static Object getInstance() {
        return null;
    }
}
