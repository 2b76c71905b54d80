// stand-in for the ad SDK's card model: the ad that a reward-page card or dialog shows
package com.kwad.components.ad.reward.liveend;

public class LiveCardModel {
    private final com.kwad.sdk.core.response.model.AdTemplate adTemplate;

    public LiveCardModel(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }
    public static LiveCardModel fromAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        return new LiveCardModel(adTemplate);
    }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
