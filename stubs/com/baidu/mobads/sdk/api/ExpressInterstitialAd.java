// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.LinkedHashMap;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once within this call, where the SDK fetches an ad over the network.
     */
    public void load() {
        if (listener != null) {
            listener.onAdFailed(NativeResponse.NO_AD_CODE, NativeResponse.NO_AD);
        }
    }

    /** No ad is filled, so there is no price level. */
    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }
}
