// stand-in for the ad SDK's KsLoadManager: only the members its callers use
package com.kwad.sdk.api;

public class KsLoadManager {
    public static interface BannerAdListener {
        void onBannerAdLoad(com.kwad.sdk.api.KsBannerAd a0);
        void onError(int a0, String a1);
    }
    public static interface NativeAdListener {
        void onError(int a0, String a1);
        void onNativeAdLoad(java.util.List a0);
    }
}
