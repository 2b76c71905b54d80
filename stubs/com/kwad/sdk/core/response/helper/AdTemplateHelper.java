// stand-in for the ad SDK's AdTemplateHelper: only the members its callers use
package com.kwad.sdk.core.response.helper;

public class AdTemplateHelper {
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(com.kwad.sdk.core.response.model.AdTemplate template) {
        return com.kwad.sdk.core.response.adinfo.AdTemplateHelper2.getAdInfo(template);
    }
    public static int getEcpm(com.kwad.sdk.core.response.model.AdTemplate template) {
        com.kwad.sdk.core.response.model.AdInfo adInfo = getAdInfo(template);
        return adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.ecpm;
    }
    public static long getPosId(com.kwad.sdk.core.response.model.AdTemplate template) {
        return template == null ? 0L : template.posId;
    }
    // the id of the creative that the template carries
    public static long getTemplateId(com.kwad.sdk.core.response.model.AdTemplate template) {
        com.kwad.sdk.core.response.model.AdInfo adInfo = getAdInfo(template);
        return adInfo.adBaseInfo == null ? 0L : com.kwad.sdk.core.response.adinfo.AdInfoUtils.getCreativeId(adInfo);
    }
}
