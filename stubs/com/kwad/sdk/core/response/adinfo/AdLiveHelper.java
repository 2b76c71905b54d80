// stand-in for the ad SDK's AdLiveHelper: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdLiveHelper {
    public static String getDescription(com.kwad.sdk.core.response.model.AdInfo adInfo) {
        return adInfo == null ? "" : AdInfoUtils.getAdDescription(adInfo);
    }
    public static String getLiveData(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo getMerchantLiveReservationInfo(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static Object getPlayableSource(Object a0) {
        return null;
    }
    public static String getRewardCardSubTkTemplateId(Object a0) {
        return null;
    }
    public static String getRewardCardTkTemplateId(Object a0) {
        return null;
    }
    public static String getRewardTkTemplateId(Object a0) {
        return null;
    }
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo getRotateInfo(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static float getShakeSensitivity(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return 0f;
    }
    public static String getShakeTitle(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public static boolean isShakeClickEnabled(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    public static boolean shouldShowTitleBar(Object a0) {
        return false;
    }
    public static boolean isAutoClose(com.kwad.sdk.core.response.model.AdInfo adInfo) {
        return false;
    }
}
