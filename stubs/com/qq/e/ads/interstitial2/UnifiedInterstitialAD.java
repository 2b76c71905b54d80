// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so no ad is ever filled.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /** The SDK is not initialised, so the load answers "no ad". */
    public void loadAD() {
        // Answers at once here; the real SDK fetches, then calls back.
        if (listener != null) {
            listener.onNoAD(new AdError(2003, "no ad"));
        }
    }
}
