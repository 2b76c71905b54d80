// stand-in for the ad SDK's preloaded ad: an ad template with the scene type it was loaded for
package com.kwad.components.core.preload;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public class PreloadedAd {
    private final AdTemplate adTemplate;
    private final int sceneType;

    public PreloadedAd(AdTemplate adTemplate, int sceneType) {
        this.adTemplate = adTemplate;
        this.sceneType = sceneType;
    }
    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
    public static List<AdTemplate> toAdTemplateList(List<PreloadedAd> ads) {
        List<AdTemplate> templates = new ArrayList<>();
        if (ads != null) {
            for (PreloadedAd ad : ads) {
                templates.add(ad.getAdTemplate());
            }
        }
        return templates;
    }
}
