// stand-in for the ad SDK's AdTemplateResolver: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdTemplateResolver {
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(Object template) {
        return com.kwad.sdk.core.response.adinfo.AdTemplateHelper2.getAdInfo(template instanceof com.kwad.sdk.core.response.model.AdTemplate ? (com.kwad.sdk.core.response.model.AdTemplate) template : null);
    }
}
