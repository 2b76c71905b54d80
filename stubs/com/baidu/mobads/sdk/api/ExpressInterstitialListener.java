// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdFailed(int code, String message);

    void onNoAd(int code, String message);

    void onAdClick();

    void onADExposed();

    void onADExposureFailed();

    void onAdClose();

    void onLpClosed();
}
