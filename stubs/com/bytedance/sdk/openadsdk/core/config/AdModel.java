// Stand-in for the ad SDK's ad model: getters return what setters and loaders stored; where nothing set them, the task id
// and the download id are the ad's download URL, its ReportInfo's version name (AdDownloadManager keys the ad's download task by it).
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoConfig;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class AdModel extends AdContext {
    private String adId;
    private AdCacheEntry adInfo;
    private Object adInfo2;
    private String adLabelText;
    private com.bytedance.sdk.openadsdk.api.model.record.AdRecord adRecord;
    private AdReward adReward;
    private com.bytedance.sdk.openadsdk.ads.model.meta.AdRecord adSlot;
    private Object adSource;
    private Object adTag;
    private int adType;
    private int adjustMode;
    private AppData appData;
    private AppInfo appInfo;
    private String appPackage;
    private int bizType;
    private boolean bridgeAd;
    private Object buttonText;
    private int cacheControl;
    private String cacheControlImage;
    private long cacheDuration;
    private int cacheDurationSeconds;
    private AdCacheEntry cacheEntry;
    private String cacheKeySuffix;
    private Object cacheMeta;
    private String cacheTag;
    private int cacheTime;
    private Object category;
    private int clickMode;
    private int clickStrategy;
    private boolean clickable;
    private float completionRate;
    private Object config;
    private AdConfigInfo configInfo;
    private Object createTime;
    private String creativeId;
    private DeepLink deepLink;
    private String deepLinkUrl;
    private String defaultUrl;
    private String description;
    private Object dialogConfig;
    private Object dialogModel;
    private boolean disabled;
    private int displayFlag;
    private Object displayInfo;
    private long downloadCount;
    private String downloadId;
    private DownloadInfo downloadInfo;
    private String downloadUrl;
    private int durationMode;
    private DynamicAdInfo dynamicAdInfo;
    private long elapsedTime;
    private EndCard endCard;
    private boolean endCardEnabled;
    private int endCardStyle;
    private int errorCode;
    private String eventLabel;
    private String eventTag;
    private int expireSeconds;
    private int expireTime;
    private Object expressFlag;
    private Object expressOptions;
    private AdExt ext;
    private Map<String, Object> extData;
    private String extra;
    private ExtraComponent extraComponent;
    private Object extraData;
    private String extraInfo;
    private String extraItems;
    private String extraJson;
    private Map<String, Object> extraMap;
    private String extraVideos;
    private String fallbackUrl;
    private boolean fromCache;
    private Object headerStyle;
    private IconImage iconImage;
    private Object identifier;
    private int ignoredAreaClickMode;
    private Object imageMode;
    private boolean immersiveEnabled;
    private Object interactionInfo;
    private int interactionMode;
    private int interactionType;
    private String label;
    private LandingInfo landingInfo;
    private boolean landingPage;
    private String landingPageUrl;
    private int landingType;
    private Object layoutInfo;
    private String liveData;
    private String liveExtra;
    private String liveId;
    private int liveType;
    private String logExtra;
    private MaterialInfo materialInfo;
    private int maxPlayTime;
    private int mediaType;
    private String mode;
    private List<String> monitorUrls;
    private String openUrl;
    private int orientation;
    private String packageName;
    private int pageMode;
    private JSONObject parsedJson;
    private String placementId;
    private boolean plainWebPage;
    private PlayInfo playInfo;
    private int playPercent;
    private int playScene;
    private PlayState playState;
    private int playStatus;
    private boolean playable;
    private int playableType;
    private String pluginKey;
    private Object posId;
    private int previewMode;
    private String price;
    private String numberText;
    private boolean legacyEnabled;
    private float ratio;
    private String rawJson;
    private int recordSampleRate;
    private int recordType;
    private AdInfo2 redirectInfo;
    private RenderInfo renderInfo;
    private int renderType;
    private Object reportExtra;
    private ReportInfo reportInfo;
    private Object reportKey;
    private int reportMode;
    private String requestId;
    private String requestKey;
    private String resourceConfig;
    private boolean restricted;
    private AdReward reward;
    private boolean rewardAd;
    private RewardConfig rewardConfig;
    private String rewardExtra;
    private String rewardJson;
    private int rewardPercent;
    private long saveTime;
    private int scaleType;
    private int scrollThreshold;
    private JSONObject sdkConfig;
    private Object sessionId;
    private Object slotConfig;
    private String slotId;
    private Object slotKey;
    private int slotType;
    private Object smartDrawInfo;
    private boolean soundEnabled;
    private String source;
    private String sourceAdId;
    private int sourceId;
    private String sourceName;
    private int sourceType;
    private String sourceUrl;
    private AdStats stats;
    private String tag;
    private String targetUrl;
    private String taskId;
    private com.bytedance.sdk.openadsdk.core.ugeno.v.TemplateInfo templateInfo;
    private int templateType;
    private Object timestamp;
    private String title;
    private Object traceId;
    private TrackInfo trackInfo;
    private TrackingInfo trackingInfo;
    private List<String> trackingUrls;
    private int ttl;
    private int type;
    private UgenoConfig ugenoConfig;
    private WebUrlFilter urlFilter;
    private AdUrlOption urlOption;
    private int videoDuration;
    private int webCacheSwitch;
    private JSONObject webConfig;
    private int widthPercent;
    public boolean canShowOpenConfirm() { return false; }
    public List<AdExt> getAdExtList() { return getExtList(); }
    public AdCacheEntry getAdInfo() { return adInfo; }
    public Object getAdInfo2() { return adInfo2; }
    public String getAdLabelText() { return adLabelText; }
    public com.bytedance.sdk.openadsdk.api.model.record.AdRecord getAdRecord() { return adRecord; }
    public AdReward getAdReward() { return adReward; }
    public com.bytedance.sdk.openadsdk.ads.model.meta.AdRecord getAdSlot() { return adSlot; }
    public Object getAdSource() { return adSource; }
    public int getAdjustMode() { return adjustMode; }
    public static Object getAgentInfo(com.bytedance.sdk.openadsdk.core.config.AdModel p0) { return null; }
    public AppData getAppData() { return appData; }
    public String getAppPackage() { return appPackage; }
    public int getBizType() { return bizType; }
    public long getCacheDuration() { return cacheDuration; }
    public int getCacheDurationSeconds() { return cacheDurationSeconds; }
    public AdCacheEntry getCacheEntry() { return cacheEntry; }
    public String getCacheKeySuffix() { return cacheKeySuffix; }
    public Object getCacheMeta() { return cacheMeta; }
    public String getCacheTag() { return cacheTag; }
    public int getCacheTime() { return cacheTime; }
    public Object getCategory() { return category; }
    public int getClickStrategy() { return clickStrategy; }
    public float getCompletionRate() { return completionRate; }
    public AdConfigInfo getConfigInfo() { return configInfo; }
    public DeepLink getDeepLink() { return deepLink; }
    public String getDeepLinkUrl() { return deepLinkUrl; }
    public String getDefaultUrl() { return defaultUrl; }
    public Object getDialogConfig() { return dialogConfig; }
    public Object getDialogModel() { return dialogModel; }
    public Object getDisplayInfo() { return displayInfo; }
    public long getDownloadCount() { return downloadCount; }
    public String getDownloadId() { return downloadId != null ? downloadId : getReportedDownloadUrl(); }
    public DownloadInfo getDownloadInfo() { return downloadInfo; }
    public String getDownloadUrl() { return downloadUrl; }
    public int getDurationMode() { return durationMode; }
    public EndCard getEndCard() { return endCard; }
    public int getEndCardStyle() { return endCardStyle; }
    public String getEventLabel() { return eventLabel; }
    public String getEventTag() { return eventTag; }
    public int getExpireSeconds() { return expireSeconds; }
    public Object getExpressFlag() { return expressFlag; }
    public Object getExpressOptions() { return expressOptions; }
    public Map<String, Object> getExtData() { return extData; }
    public List<AdExt> getExtList() { return getImageList(); }
    public String getExtra() { return extra; }
    public ExtraComponent getExtraComponent() { return extraComponent; }
    public Object getExtraData() { return extraData; }
    public String getExtraKey() { return cacheKeySuffix; }
    public String getExtraVideos() { return extraVideos; }
    public String getFallbackUrl() { return fallbackUrl; }
    public Object getHeaderStyle() { return headerStyle; }
    public IconImage getIconImage() { return iconImage; }
    public int getIgnoredAreaClickMode() { return ignoredAreaClickMode; }
    public int getInteractionMode() { return interactionMode; }
    public int getInteractionType() { return interactionType; }
    public LandingInfo getLandingInfo() { return landingInfo; }
    public String getLandingPageUrl() { return landingPageUrl; }
    public Object getLayoutInfo() { return layoutInfo; }
    public String getLiveData() { return liveData; }
    public String getLiveExtra() { return liveExtra; }
    public String getLiveId() { return liveId; }
    public int getLiveType() { return liveType; }
    public String getLogExtra() { return logExtra; }
    public MaterialInfo getMaterialInfo() { return materialInfo; }
    public int getMaterialType() { return AdConfig.getMaterialType(this); }
    public int getMaxPlayTime() { return maxPlayTime; }
    public int getMediaType() { return mediaType; }
    public String getMode() { return mode; }
    public List<String> getMonitorUrls() { return monitorUrls; }
    public int getPageMode() { return pageMode; }
    public String getPlacementId() { return placementId; }
    public PlayInfo getPlayInfo() { return playInfo; }
    public int getPlayPercent() { return playPercent; }
    public int getPlayScene() { return playScene; }
    public PlayState getPlayState() { return playState; }
    public int getPlayStatus() { return playStatus; }
    public String getPluginKey() { return pluginKey; }
    public Object getPosId() { return posId; }
    public int getPreviewMode() { return previewMode; }
    public String getPrice() { return price; }
    public String getNumberText() { return numberText; }
    public boolean isLegacyEnabled() { return legacyEnabled; }
    public int getRecordSampleRate() { return recordSampleRate; }
    public int getRecordType() { return recordType; }
    public AdInfo2 getRedirectInfo() { return redirectInfo; }
    public int getRenderType() { return renderType; }
    public Object getReportExtra() { return reportExtra; }
    public ReportInfo getReportInfo() { return reportInfo; }
    public Object getReportKey() { return reportKey; }
    public int getReportMode() { return reportMode; }
    public String getRequestKey() { return requestKey; }
    public String getResourceConfig() { return resourceConfig; }
    public AdReward getReward() { return reward; }
    public RewardConfig getRewardConfig() { return rewardConfig; }
    public int getRewardPercent() { return rewardPercent; }
    public long getSaveTime() { return saveTime; }
    public int getScaleType() { return scaleType; }
    public int getScrollThreshold() { return scrollThreshold; }
    public JSONObject getSdkConfig() { return sdkConfig; }
    public Object getSlotConfig() { return slotConfig; }
    public String getSlotId() { return slotId; }
    public Object getSlotKey() { return slotKey; }
    public Object getSmartDrawInfo() { return smartDrawInfo; }
    public String getSourceAdId() { return sourceAdId; }
    public String getSourceName() { return sourceName; }
    public String getSourceUrl() { return sourceUrl; }
    public AdStats getStats() { return stats; }
    public String getTag() { return tag; }
    public String getTaskId() { return taskId != null ? taskId : getReportedDownloadUrl(); }
    private String getReportedDownloadUrl() { return reportInfo == null ? null : reportInfo.getVersionName(); }
    public Object getTimestamp() { return timestamp; }
    public Object getTraceId() { return traceId; }
    public TrackInfo getTrackInfo() { return trackInfo; }
    public TrackingInfo getTrackingInfo() { return trackingInfo; }
    public List<String> getTrackingUrls() { return trackingUrls; }
    public int getTtl() { return ttl; }
    public int getType() { return type; }
    public UgenoConfig getUgenoConfig() { return ugenoConfig; }
    public WebUrlFilter getUrlFilter() { return urlFilter; }
    public AdUrlOption getUrlOption() { return urlOption; }
    public int getVideoDuration() { return videoDuration; }
    public int getWebCacheSwitch() { return webCacheSwitch; }
    public JSONObject getWebConfig() { return webConfig; }
    public int getWidthPercent() { return widthPercent; }
    public boolean hasLandingPage() { return landingPage; }
    public boolean isClickable() { return clickable; }
    public static boolean isDirectDownload(com.bytedance.sdk.openadsdk.core.config.AdModel p0) { return false; }
    public boolean isDisabled() { return disabled; }
    public static boolean isDisplayable(com.bytedance.sdk.openadsdk.core.config.AdModel p0) { return false; }
    public boolean isEndCardEnabled() { return endCardEnabled; }
    public boolean isFromCache() { return fromCache; }
    public boolean isImmersiveEnabled() { return immersiveEnabled; }
    public static boolean isLandingPageAd(com.bytedance.sdk.openadsdk.core.config.AdModel p0) { return false; }
    public boolean isPlainWebPage() { return plainWebPage; }
    public boolean isRewardAd() { return rewardAd; }
    public static boolean isSkippable(com.bytedance.sdk.openadsdk.core.config.AdModel p0) { return false; }
    public boolean isSoundEnabled() { return soundEnabled; }
    public static com.bytedance.sdk.openadsdk.core.config.AdModel load(Object p0) { return null; }
    public void setAdInfo2(AdInfo2 p0) {}
    public void setBridgeAd(boolean p0) { this.bridgeAd = p0; }
    public void setCacheControl(int p0) { this.cacheControl = p0; }
    public void setCacheControlImage(String p0) { this.cacheControlImage = p0; }
    public void setCacheEntry(AdCacheEntry p0) { this.cacheEntry = p0; }
    public void setCacheTag(String p0) { this.cacheTag = p0; }
    public com.bytedance.sdk.openadsdk.core.config.AdModel setConfig(AdConfig3 p0) { setAdConfig3(p0); return this; }
    public void setDisplayFlag(int p0) { this.displayFlag = p0; }
    public void setDynamicAdInfo(DynamicAdInfo p0) { this.dynamicAdInfo = p0; }
    public void setElapsedTime(long p0) { this.elapsedTime = p0; }
    public void setErrorCode(int p0) { this.errorCode = p0; }
    public void setExt(AdExt p0) { this.ext = p0; }
    public void setExtraItems(String p0) { this.extraItems = p0; }
    public void setFromCache(boolean p0) { this.fromCache = p0; }
    public void setInteractionType(int p0) { this.interactionType = p0; }
    public void setLogExtra(String p0) {}
    public void setReportInfo(ReportInfo p0) { this.reportInfo = p0; }
    public void setRestricted(boolean p0) { this.restricted = p0; }
    public void setReward(AdReward p0) { this.reward = p0; }
    public void setRewardExtra(String p0) { this.rewardExtra = p0; }
    public void setRewardJson(String p0) { this.rewardJson = p0; }
    public void setSaveTime(long p0) { this.saveTime = p0; }
    public void setSlotConfig(Object p0) { this.slotConfig = p0; }
    public void setSourceName(String p0) { this.sourceName = p0; }
    public void setTimestamp(String p0) {}
    public void setTrackingInfo(TrackingInfo p0) { this.trackingInfo = p0; }
    public void setUgenoConfig(Object p0) {}
    public boolean shouldSkipDownload() { return false; }
    public String getExtraItems() { return extraItems; }
    public AdExt getAdExt() { return ext; }
}
