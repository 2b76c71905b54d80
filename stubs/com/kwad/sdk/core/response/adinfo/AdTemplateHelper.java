// stand-in for the ad SDK's AdTemplateHelper: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdTemplateHelper {
    public static boolean canClickCard(Object a0) {
        return false;
    }
    public static boolean canSlideConvert(Object a0) {
        return false;
    }
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(Object template) {
        return com.kwad.sdk.core.response.adinfo.AdTemplateHelper2.getAdInfo(template instanceof com.kwad.sdk.core.response.model.AdTemplate ? (com.kwad.sdk.core.response.model.AdTemplate) template : null);
    }
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(com.kwad.sdk.core.response.model.AdTemplate template) {
        return com.kwad.sdk.core.response.adinfo.AdTemplateHelper2.getAdInfo(template);
    }
    public static java.util.List<String> getAppTags(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static boolean isAreaClickEnabled(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return false;
    }
    public static boolean isFullScreenEnabled(Object a0) {
        return false;
    }
    public static boolean skipsPlayableCheck(Object a0) {
        return false;
    }
    public static String getCallButtonText(com.kwad.sdk.core.response.model.AdTemplate template) {
        return AdInfoUtils.getAdActionText(getAdInfo(template));
    }
}
