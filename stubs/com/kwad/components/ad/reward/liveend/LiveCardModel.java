// stand-in for the ad SDK's LiveCardModel: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class LiveCardModel {
    public static Object fromAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return null;
    }
}
