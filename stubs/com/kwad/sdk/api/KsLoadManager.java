// stand-in for the ad SDK's KsLoadManager: only the members its callers use
package com.kwad.sdk.api;

public class KsLoadManager {
    public static class BannerAdListener {
        public void onBannerAdLoad(com.kwad.sdk.api.KsBannerAd a0) {
        }
        public void onError(int a0, String a1) {
        }
    }
    public static class NativeAdListener {
        public void onError(Object a0, Object a1) {
        }
        public void onError(int a0, String a1) {
        }
        public void onNativeAdLoad(java.util.List a0) {
        }
    }
}
