// stand-in for the ad SDK's BannerAdImpl: only the members its callers use
package com.kwad.components.ad.banner;

public class BannerAdImpl extends com.kwad.sdk.api.KsBannerAd {
    public BannerAdImpl(com.kwad.sdk.core.response.model.AdResultData a0) {
    }
    public BannerAdImpl() {}
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return null;
    }
}
