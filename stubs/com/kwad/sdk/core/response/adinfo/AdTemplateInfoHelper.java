// stand-in for the ad SDK's AdTemplateInfoHelper: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdTemplateInfoHelper {
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(Object template) {
        return com.kwad.sdk.core.response.adinfo.AdTemplateHelper2.getAdInfo(template instanceof com.kwad.sdk.core.response.model.AdTemplate ? (com.kwad.sdk.core.response.model.AdTemplate) template : null);
    }
}
