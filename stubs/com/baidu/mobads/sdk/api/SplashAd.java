// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.LinkedHashMap;

public class SplashAd {
    private SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once within this call, where the SDK fetches a splash ad.
     */
    public void load() {
        if (listener != null) {
            listener.onAdFailed(NativeResponse.NO_AD);
        }
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
    }

    public void destroy() {
        listener = null;
    }
}
