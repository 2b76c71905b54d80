// stand-in for the ad SDK's AdTemplateHelper2: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdTemplateHelper2 {
    public static boolean containsTemplate(Object a0, long a1, int a2) {
        return false;
    }
    // the template's first ad (an empty one when it holds none)
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(com.kwad.sdk.core.response.model.AdTemplate template) {
        if (template != null && template.adInfoList != null && !template.adInfoList.isEmpty()
                && template.adInfoList.get(0) instanceof com.kwad.sdk.core.response.model.AdInfo) {
            return (com.kwad.sdk.core.response.model.AdInfo) template.adInfoList.get(0);
        }
        return new com.kwad.sdk.core.response.model.AdInfo();
    }
    public static long getLlsid(com.kwad.sdk.core.response.model.AdTemplate template) {
        return template == null ? 0L : template.llsid;
    }
    public static Object getTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static boolean isProductAd(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return false;
    }
    public static boolean matchesRewardStyle(com.kwad.sdk.core.response.model.AdTemplate a0, Object a1) {
        return false;
    }
    public static void process(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
}
