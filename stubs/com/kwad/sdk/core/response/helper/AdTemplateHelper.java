// stand-in for the ad SDK's AdTemplateHelper: only the members its callers use
package com.kwad.sdk.core.response.helper;

public class AdTemplateHelper {
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(com.kwad.sdk.core.response.model.AdTemplate template) {
        return com.kwad.sdk.core.response.adinfo.AdTemplateHelper2.getAdInfo(template);
    }
    public static int getEcpm(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return 0;
    }
    public static long getPosId(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return 0L;
    }
    public static long getTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return 0L;
    }
}
