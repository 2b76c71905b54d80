// stand-in for the ad SDK's InterstitialReporter: only the members its callers use
package com.kwad.components.ad.interstitial.report;

public class InterstitialReporter {
    private static com.kwad.components.ad.interstitial.report.InterstitialReporter sInstance;
    public static synchronized com.kwad.components.ad.interstitial.report.InterstitialReporter getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.interstitial.report.InterstitialReporter();
        }
        return sInstance;
    }
    public Object reportDownloadFailed(com.kwad.sdk.core.response.model.AdTemplate a0, String a1) {
        return null;
    }
    public Object reportDownloadStart(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
}
