// stand-in for the ad SDK's PreloadedAd: only the members its callers use
package com.kwad.components.core.preload;

public class PreloadedAd {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return null;
    }
    public static java.util.List<com.kwad.sdk.core.response.model.AdTemplate> toAdTemplateList(java.util.List<com.kwad.components.core.preload.PreloadedAd> a0) {
        return null;
    }
}
