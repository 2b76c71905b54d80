// stand-in for the ad SDK's AdLogParams: only the members its callers use
package com.kwad.sdk.core.adlog.builder;

public class AdLogParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int actionType;
    public int adActionType;
    public int adCount;
    public com.kwad.sdk.core.adlog.builder.AdLogInfo adLogInfo;
    public int adStyle;
    public String adTag;
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public int adnBidType;
    public String adnExtra;
    public int adnMaterialType;
    public String adnMaterialUrl;
    public String adnName;
    public String adnPosId;
    public int adnPrice;
    public String adnRequestId;
    public int adnType;
    public int adxResult;
    public int adxType;
    public String appName;
    public String appVersion;
    public int cacheType;
    public Object clickArea;
    public String clientExtra;
    public long costTime;
    public long creativeId;
    public int downloadProgress;
    public int downloadSource;
    public int downloadStatus;
    public int downloadType;
    public String downloadUrl;
    public long duration;
    public int elementType;
    public long endTime;
    public Object endType;
    public Object entryType;
    public int errorCode;
    public int errorType;
    public Object exitType;
    public org.json.JSONObject extraJson;
    public Object index;
    public int installSource;
    public int installStatus;
    public int itemClickType;
    public int itemCloseType;
    public int itemType;
    public int landingPageStatus;
    public int landingPageType;
    public int loadStatus;
    public int loadType;
    public com.kwad.sdk.core.adlog.AdLogInfo.AdLogInfoDetail logInfoDetail;
    public int materialCount;
    public int networkType;
    public com.kwad.sdk.utils.UrlUtils.NetworkType touchCoords;
    public Object openType;
    public String packageName;
    public Object pageId;
    public Object pageSource;
    public int pageType;
    public String pageUrl;
    public String payload;
    public Object playCount;
    public Object playDuration;
    public int playPosition;
    public Object playProgress;
    public int playStatus;
    public int playType;
    public long playedDuration;
    public double price;
    public Object priceRatio;
    public String renderInfo;
    public int renderType;
    public Object reportType;
    public com.kwad.sdk.core.adlog.AdLogInfo.AdLogInfoDetail requestInfo;
    public Object resultCode;
    public int retryCount;
    public int sceneType;
    public int screenOrientation;
    public Object sizeText;
    public long startTime;
    public Object timestamp;
    public Object totalCount;
    public int triggerType;
    public Object userId;
    public void applyItemIndex(int a0) {
    }
    public static com.kwad.sdk.core.adlog.builder.AdLogParams create() {
        return new AdLogParams();
    }
    public com.kwad.sdk.core.adlog.AdLogInfo.AdLogInfoDetail getLogInfoDetail() {
        return logInfoDetail;
    }
    public void setLogInfoDetail(com.kwad.sdk.core.adlog.AdLogInfo.AdLogInfoDetail a0) {
        this.logInfoDetail = a0;
    }
    public com.kwad.sdk.core.adlog.builder.AdLogParams setSceneType(int a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.builder.AdLogParams setWebPage(int a0) {
        return this;
    }
}
