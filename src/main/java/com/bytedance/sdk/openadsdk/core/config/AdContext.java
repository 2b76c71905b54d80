/*
 * Holds the full state of one ad: the raw JSON string it was built from, scalar settings, image
 * and tracking URL lists, and nested config holders filled through setters. Many getters fall back
 * to fixed defaults when a nested holder such as the display config, request params or timing
 * config is absent, and a few rewrite their own field on read. toJson writes the state out as one
 * JSONObject, using separate try blocks so a failure in one group still lets later groups run.
 * Equality rests on adId and rawJson. Static helpers record the last show time and detect repeat
 * shows inside an interval.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.device2.AdSlotUtils;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.dislike.DislikeManager;
import com.bytedance.sdk.openadsdk.core.dislike.filter.FilterGroup;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressTemplate;
import com.bytedance.sdk.openadsdk.core.ugeno.widget.WidgetConfig;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.slot.model.api.SlotModel;
import com.strings.codec.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import runtime.strings.codec.decoder.bytes.ByteStringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are mutable and use no locking. Only mediaExtra is volatile, so the other fields get
 * no cross-thread visibility guarantee from this class.
 */
public class AdContext {
    private int loadType;
    private ExtendedInfo extendedInfo;
    private String promotionId;
    private JSONObject clickAreaJson;
    private PlayableInfo playableInfo;
    private DownloadConfig downloadConfig;
    private VideoHolder videoHolder;
    private RewardInfo rewardInfo;
    private AppInfo appInfo;
    private int replacementType;
    private ClickConfig clickConfig;
    private int dynamicFlag;
    private int countdownSeconds;
    private String cachedUrl;
    private int adIndex;
    private ImageInfo icon;
    private String source;
    private String sourceId;
    private JSONObject auctionJson;
    private String marketUrl;
    private long expireTime;
    private JSONObject adMonitorJson;
    private int landingType;
    private int retryTimes;
    private String ext;
    private AuthorInfo authorInfo;
    private int orientation;
    private VideoPreloadGroup preloadGroup;
    private String rawJson;
    private int priceLevel;
    private AdDisplayConfig2 adDisplayConfig;
    private DeepLinkInfo deepLinkInfo;
    private int autoOpen;
    private long adLoadTime;
    private int slotType;
    private String appDescription;
    private InteractionInfo interactionInfo;
    private String sdkName;
    private String extraUrl;
    private FeedbackInfo feedbackInfo;
    private boolean hasVideo;
    private ExpressConfig expressConfig;
    private BrandInfo brandInfo;
    private JSONObject parsedJson;
    private int imageMode;
    private int adGroup;
    private ComplianceInfo complianceInfo;
    private SplashConfig splashConfig;
    private WidgetConfig widgetConfig;
    private String adTag;
    private RenderInfo renderInfo;
    private int renderSequence;
    private boolean directDownload;
    private boolean mediaExtraEnabled;
    private CouponInfo couponInfo;
    private JSONObject clickJson;
    private String creativeName;
    private JSONObject trackJson;
    private String appVersion;
    private int templateStyle;
    private int showCount;
    /**
     * Volatile, so a JSONObject set on one thread is seen by later reads on another thread without
     * a lock; the contents of that object are not guarded.
     */
    private volatile JSONObject mediaExtra;
    private int titleSize;
    private String label;
    private LiveInfo liveInfo;
    private int initialState;
    private TimingConfig timingConfig;
    private int clickMode;
    private AdLabel adLabel;
    private String rewardToken;
    private int playableType;
    private long endTime;
    private FilterGroup filterGroup;
    private JSONObject extraJson;
    private String clickTitle;
    private int adTypeValue;
    private String description;
    private String creativeId;
    private String title;
    private boolean blocked;
    private String packageName;
    private int visibilityPercent;
    private String appName;
    private String targetUrl;
    private String iconUrl;
    private String requestId;
    private int adStyle;
    private RequestParams requestParams;
    private int webViewFlag;
    private long startTime;
    private String sceneName;
    private boolean landingPreload;
    private long cacheExpireTime;
    private int creativeType;
    private String actionText;
    private JSONObject rewardJson;
    private int ecpmLevel;
    private String extraParams;
    public String adSlotId;
    private int downloadType;
    private Map<String, Object> extraMap;
    private JSONObject globalJson;
    private UgenoTemplate ugenoTemplate;
    private EndCardInfo endCardInfo;
    private int priority;
    private LandingPageInfo landingPageInfo;
    private ShareInfo shareInfo;
    private PreloadInfo preloadInfo;
    private JSONObject customJson;
    public AdSourceInfo adSourceInfo;
    private ExpressTemplate expressTemplate;
    private String buttonColor;
    private boolean autoPlayEnabled;
    private int bidType;
    private int rewardType;
    private boolean skippable;
    private FilterInfo filterInfo;
    private String brandName;
    private boolean cached;
    private String extraTag;
    private LoadingInfo loadingInfo;
    private RewardPolicy rewardPolicy;
    private TemplateInfo templateInfo;
    private int cacheMode;
    private boolean encrypted;
    private String openUrl;
    private SlotModel slotModel;
    private boolean preloaded;
    private int clickDelay;
    private PendantInfo pendantInfo;
    private StoreInfo storeInfo;
    /**
     * -1 is the unset value, and toJson writes it as is until setAdTypeCode is called.
     */
    private int adTypeCode = -1;
    /**
     * Starts empty rather than null, so areImagesReady and addImage use it without a null check.
     * getImages hands out this live list, while getImageList returns a copy.
     */
    private List<ImageInfo> images = new ArrayList<>();
    private List<String> showUrls = new ArrayList<>();
    private List<String> clickUrls = new ArrayList<>();
    /**
     * equals and hashCode call methods on adId directly, so it must stay non-null, including after
     * setAdId.
     */
    private String adId = ByteStringDecoder.decode(new byte[]{}, 0);
    private String ua = StringDecoder.decodeString(new byte[]{}, 107);
    private int templateVersion = -1;
    private long loadStartTime = -1L;
    private long loadEndTime = -1L;
    /**
     * Taken once when the object is constructed; setCreateTime can overwrite it.
     */
    private long createTime = System.currentTimeMillis();
    /**
     * A fresh random UUID per instance, so two contexts built from the same JSON still carry
     * different session ids unless setSessionId is called.
     */
    private String sessionId = UUID.randomUUID().toString();
    private String requestTag = "";
    /**
     * -200 marks that no error code has been set.
     */
    private int errorCodeValue = -200;
    private int successCount = 0;
    /**
     * Non-null by default so toJson writes the play sub-object; after setPlayConfig(null), toJson
     * skips it.
     */
    private PlayConfig playConfig = new PlayConfig();
    private int splashMode = 1;
    private int adLayout = 0;
    private int fillCount = 0;
    private int adShowState = 0;
    private int bidLevel = 1;
    private int playMode = 0;
    private int muteMode = 0;
    private int newStyle = 0;
    private int maxShowTimes = 1;
    private boolean ready = false;
    private int displayType = 1;
    private float ratio = 100.0F;
    private int adAngle = 0;
    /**
     * The initial 2 holds only until setRetryLimit runs; that setter maps out-of-range input to 3,
     * not back to this default.
     */
    private int retryLimit = 2;
    private int skipDelay = 0;
    /**
     * setPercentage ignores values outside 0 to 100, so this keeps the last accepted value, which
     * is 100 before any valid call.
     */
    private int percentage = 100;
    private int videoScaleMode = 2;
    private int imageScaleMode = 2;
    /**
     * The default equals the lower bound that getScaleRatio enforces, which is also the value it
     * falls back to.
     */
    private float scaleRatio = 0.07F;
    /**
     * getThreshold keeps this within 0 to 50 and resets anything outside that range to 0.
     */
    private float threshold = 0.0F;
    /**
     * -1 until set; isExternalSource tests it for 3.
     */
    private int sourceType = -1;
    /**
     * Holds seconds, not milliseconds, when filled by setStoreTime(0), which divides the current
     * time by 1000.
     */
    private long storeTime = 0L;
    private boolean enabled = true;
    private int sdkVersionCode = -1;
    private int rewardTokenType = 0;
    private int repeatShowInterval = 0;
    /**
     * 0 means never shown. markShown sets it to the current time in milliseconds, and isRepeatShow
     * measures the interval from it.
     */
    private long lastShowTime = 0L;
    /**
     * Raised only by isRepeatShow, once per detected repeat, and never reset in this class.
     */
    private int repeatShowCount = 0;

    /**
     * Static accessors let the anonymous callback in isRepeatShow read the counters from the
     * captured context at the time its event is built.
     */
    public static int getRepeatShowInterval(AdContext context) {
        return context.repeatShowInterval;
    }

    public static int getRepeatShowCount(AdContext context) {
        return context.repeatShowCount;
    }

    /**
     * Falls back to 5 when no display config is set. Only toJson reads it, writing it into the
     * display sub-object.
     */
    private float getDuration() {
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return 5.0F;
        }
        return adDisplayConfig.getDuration();
    }

    /**
     * Falls back to 1 without a display config.
     */
    public int getDisplayMode() {
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return 1;
        }
        return adDisplayConfig.getDisplayType();
    }

    /**
     * 16 is the fallback retry interval when no request params are set; toJson writes this value
     * into the request sub-object.
     */
    public int getRetryIntervalValue() {
        RequestParams requestParams = this.requestParams;
        if (requestParams == null) {
            return 16;
        }
        return requestParams.getRetryInterval();
    }

    public FeedbackInfo getFeedbackInfo() {
        return feedbackInfo;
    }

    public int getPriority() {
        return priority;
    }

    public int getSuccessCount() {
        // Reports the stored count only when the ratio is exactly 100 and the express render type
        // is not 2. getRatio turns a non-positive ratio into 100 first, so a zeroed ratio still
        // passes, while setRatio(50f) makes this return 0 whatever successCount holds.
        if (getRatio() == 100.0F && ExpressConfig.getRenderType(this) != 2) {
            return successCount;
        }
        return 0;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdLabel getAdLabel() {
        return adLabel;
    }

    public JSONObject getTrackJson() {
        return trackJson;
    }

    public int getBidType() {
        return bidType;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * Without a display config this returns a fixed string from the decoder instead of null.
     */
    public String getButtonText() {
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return StringDecoder.decodeString(new byte[]{}, 6);
        }
        return adDisplayConfig.getButtonText();
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * True only for source type 3; the default -1 gives false.
     */
    public boolean isExternalSource() {
        return sourceType == 3;
    }

    /**
     * True only for click mode 1; the default 0 gives false.
     */
    public boolean isFullClick() {
        return getClickMode() == 1;
    }

    public int getFillCount() {
        return fillCount;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public ExpressConfig getExpressConfig() {
        return expressConfig;
    }

    public JSONObject getClickJson() {
        return clickJson;
    }

    public ExpressTemplate getExpressTemplate() {
        return expressTemplate;
    }

    /**
     * Any value other than 2 is rewritten to 1 in the field and returned, so after a call
     * displayType is always 1 or 2. For example, setDataType(7) followed by getDataType() yields 1
     * and leaves 1 stored.
     */
    public int getDataType() {
        if (displayType != 2) {
            displayType = 1;
        }
        return displayType;
    }

    public int getSkipDelay() {
        return skipDelay;
    }

    public JSONObject getGlobalJson() {
        return globalJson;
    }

    public List<String> getShowUrls() {
        return showUrls;
    }

    public String getRequestTag() {
        return requestTag;
    }

    /**
     * 30 is the fallback timeout when no request params are set.
     */
    public int getRequestTimeout() {
        RequestParams requestParams = this.requestParams;
        if (requestParams == null) {
            return 30;
        }
        return requestParams.getRequestTimeout();
    }

    @Override
    public boolean equals(Object o) {
        // Two contexts are equal when both adId and rawJson match, and TextUtils.equals treats two
        // null JSON strings as equal. All other fields, sessionId included, are ignored, so
        // separately built copies of the same ad compare equal.
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            AdContext other = (AdContext) o;
            if (adId.equals(other.adId) && TextUtils.equals(rawJson, other.rawJson)) {
                return true;
            }
        }
        return false;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public RenderInfo getRenderInfo() {
        return renderInfo;
    }

    public String getActionText() {
        // Trims the text and stores the trimmed form back into the field; null and empty values
        // are returned unchanged.
        if (!TextUtils.isEmpty(actionText)) {
            actionText = actionText.trim();
        }
        return actionText;
    }

    public String getDescription() {
        return description;
    }

    public String getAppDescription() {
        return appDescription;
    }

    /**
     * True only for reward type 1.
     */
    public boolean isRewarded() {
        return rewardType == 1;
    }

    public String getAdTag() {
        return adTag;
    }

    /**
     * Returns an empty string, not null, when no display config is set.
     */
    public String getDisplayText() {
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return "";
        }
        return adDisplayConfig.getTitle();
    }

    public long getLoadEndTime() {
        return loadEndTime;
    }

    public String getSceneName() {
        return sceneName;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public JSONObject getAuctionJson() {
        return auctionJson;
    }

    public int getClickMode() {
        return clickMode;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public ClickConfig getClickConfig() {
        return clickConfig;
    }

    /**
     * Falls back to 56 without a display config.
     */
    public int getAdHeight() {
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return 56;
        }
        return adDisplayConfig.getAdHeight();
    }

    public JSONObject getParsedJson() {
        // Parses rawJson lazily on the first call and caches the result. An empty rawJson or a
        // parse error leaves the cache null, so the parse is tried again on every later call. Once
        // an object is cached, it is reused even if setRawJson later changes the string.
        if (parsedJson == null) {
            try {
                if (!TextUtils.isEmpty(rawJson)) {
                    parsedJson = new JSONObject(rawJson);
                }
            } catch (JSONException e) {}
        }
        return parsedJson;
    }

    public LandingPageInfo getLandingPageInfo() {
        return landingPageInfo;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    /**
     * Reads the config's ad width, with 50 as the fallback.
     */
    public int getImageWidth() {
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return 50;
        }
        return adDisplayConfig.getAdWidth();
    }

    public int getFontSize() {
        // Falls back to 0 without a display config.
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return 0;
        }
        return adDisplayConfig.getFontSize();
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects hash alike; a null
        // rawJson adds 0. Changing adId or rawJson after the object is placed in a hash-based
        // collection breaks lookup there.
        int result = adId.hashCode() * 31;
        return (rawJson == null ? 0 : rawJson.hashCode()) + result;
    }

    /**
     * Null when no display config is set; toJson then leaves this area out.
     */
    public AdDisplayConfig2.Area getSecondaryArea() {
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig != null) {
            return adDisplayConfig.getSecondaryArea();
        }
        return null;
    }

    public ExtendedInfo getExtendedInfo() {
        return extendedInfo;
    }

    public int getAdGroup() {
        return adGroup;
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }

    public String getUa() {
        return ua;
    }

    public String getClickTitle() {
        return clickTitle;
    }

    public long getAdLoadTime() {
        return adLoadTime;
    }

    public JSONObject getMediaExtra() {
        return mediaExtra;
    }

    public int getErrorCodeValue() {
        return errorCodeValue;
    }

    public String getAdId() {
        return adId;
    }

    public boolean isMediaExtraEnabled() {
        return mediaExtraEnabled;
    }

    /**
     * Builds a new JSONObject on every call. The first try block writes most scalar fields and
     * nested sub-objects. If anything throws inside it, the remaining puts in that block are
     * skipped without logging, and execution moves on to the later blocks. Each later block
     * catches its own failures, some logging them through Logger2 and some not. Every key comes
     * from a decoder call.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decodeString(new byte[]{}, 23), getAppName());
            object.put(ByteStringDecoder.decode(new byte[]{},
                    220), getStoreTime());
            object.put(StringDecoder.decodeString(new byte[]{},
                    172), getCreativeType());
            object.put(StringDecoder.decodeString(new byte[]{}, 174), getBrandName());
            object.put(ByteStringDecoder.decode(new byte[]{}, 223), getNewStyle());
            object.put(StringDecoder.decodeString(new byte[]{}, 165), getAdTypeCode());
            object.put(ByteStringDecoder.decode(new byte[]{}, 141), getExt());
            object.put(ByteStringDecoder.decode(new byte[]{}, 32), getCustomJson());
            object.put(ByteStringDecoder.decode(new byte[]{}, 60), getClickAreaJson());
            object.put(StringDecoder.decodeString(new byte[]{}, 53), getAdId());
            object.put(ByteStringDecoder.decode(new byte[]{}, 195), getOpenUrl());
            object.put(StringDecoder.decodeString(new byte[]{}, 237), getAdSlotId());
            object.put(StringDecoder.decodeString(new byte[]{}, 181), isDirectDownload());
            object.put(StringDecoder.decodeString(new byte[]{}, 140),
                    getSuccessCount());
            object.put(ByteStringDecoder.decode(new byte[]{}, 84), getErrorCodeValue());
            object.put(ByteStringDecoder.decode(new byte[]{},
                    57), getAdLayout());
            object.put(StringDecoder.decodeString(new byte[]{}, 248), getBidLevel());
            object.put(ByteStringDecoder.decode(new byte[]{}, 35), getAdGroup());
            object.put(ByteStringDecoder.decode(new byte[]{}, 123), getMaxShowTimes());
            object.put(StringDecoder.decodeString(new byte[]{}, 211), hasVideo());
            object.put(StringDecoder.decodeString(new byte[]{}, 174), getTemplateVersion());
            object.put(StringDecoder.decodeString(new byte[]{}, 82), getLoadStartTime());
            object.put(StringDecoder.decodeString(new byte[]{}, 100), getLoadEndTime());
            object.put(ByteStringDecoder.decode(new byte[]{}, 213), getInitialState());
            // The two scale modes go under their own sub-object; their setters keep both values at
            // 1 or 2.
            JSONObject scaleJson = new JSONObject();
            scaleJson.put(StringDecoder.decodeString(new byte[]{}, 225), getVideoScaleMode());
            scaleJson.put(StringDecoder.decodeString(new byte[]{}, 81), getImageScaleMode());
            object.put(ByteStringDecoder.decode(new byte[]{}, 183), scaleJson);
            // The icon is written only when it has a non-empty URL, so an icon with no URL is left
            // out entirely.
            ImageInfo iconImage = getIcon();
            if (iconImage != null && !TextUtils.isEmpty(iconImage.getUrl())) {
                JSONObject iconJson = new JSONObject();
                iconJson.put(ByteStringDecoder.decode(new byte[]{}, 178), iconImage.getUrl());
                iconJson.put(ByteStringDecoder.decode(new byte[]{}, 31), iconImage.getWidth());
                iconJson.put(ByteStringDecoder.decode(new byte[]{}, 35), iconImage.getHeight());
                object.put(StringDecoder.decodeString(new byte[]{}, 69), iconJson);
            }
            JSONObject extraJsonValue = getExtraJson();
            if (extraJsonValue != null) {
                object.put(StringDecoder.decodeString(new byte[]{}, 191),
                        extraJsonValue);
            }
            JSONObject clickJsonValue = getClickJson();
            if (clickJsonValue != null) {
                object.put(StringDecoder.decodeString(new byte[]{}, 172),
                        clickJsonValue);
            }
            // Reads the public fields of PlayConfig directly. The sub-object is written whenever
            // playConfig is non-null, which is the default state.
            PlayConfig playConfigValue = getPlayConfig();
            if (playConfigValue != null) {
                JSONObject playJson = new JSONObject();
                playJson.put(ByteStringDecoder.decode(new byte[]{}, 180), playConfigValue.playMode);
                playJson.put(StringDecoder.decodeString(new byte[]{}, 143), playConfigValue.loopCount);
                playJson.put(ByteStringDecoder.decode(new byte[]{}, 218), playConfigValue.startPosition);
                playJson.put(StringDecoder.decodeString(new byte[]{}, 212), playConfigValue.endPosition);
                playJson.put(StringDecoder.decodeString(new byte[]{}, 71), playConfigValue.volume);
                playJson.put(StringDecoder.decodeString(new byte[]{}, 184), playConfigValue.speed);
                object.put(ByteStringDecoder.decode(new byte[]{}, 54), playJson);
            }
            // The slot model is turned into JSON by AdSlotUtils. If setSlotModel(null) replaced
            // the model, AdSlotUtils receives a SlotModelSnapshot here.
            SlotModel slotModelValue = getSlotModel();
            if (slotModelValue != null) {
                JSONObject slotJson = AdSlotUtils.toJson(slotModelValue);
                object.put(ByteStringDecoder.decode(new byte[]{}, 251), slotJson);
            }
            // Each image becomes an object with URL, width, height, key and type. The list starts
            // non-null, so an ad without images still gets an empty array.
            List<ImageInfo> imageList = getImages();
            if (imageList != null) {
                JSONArray array = new JSONArray();
                for (ImageInfo image : imageList) {
                    JSONObject imageJson = new JSONObject();
                    imageJson.put(StringDecoder.decodeString(new byte[]{}, 173), image.getUrl());
                    imageJson.put(ByteStringDecoder.decode(new byte[]{}, 242), image.getWidth());
                    imageJson.put(StringDecoder.decodeString(new byte[]{}, 183), image.getHeight());
                    imageJson.put(ByteStringDecoder.decode(new byte[]{}, 112), image.getImageKey());
                    imageJson.put(StringDecoder.decodeString(new byte[]{}, 254), image.getImageType());
                    array.put(imageJson);
                }
                object.put(ByteStringDecoder.decode(new byte[]{}, 98), array);
            }
            // Show and click URLs are copied in list order into plain arrays.
            List<String> showUrlList = getShowUrls();
            if (showUrlList != null) {
                JSONArray array = new JSONArray();
                for (String url : showUrlList) {
                    array.put(url);
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 218), array);
            }
            List<String> clickUrlList = getClickUrls();
            if (clickUrlList != null) {
                JSONArray array = new JSONArray();
                for (String url : clickUrlList) {
                    array.put(url);
                }
                object.put(ByteStringDecoder.decode(new byte[]{}, 185),
                        array);
            }
            object.put(StringDecoder.decodeString(new byte[]{}, 62), getTitle());
            object.put(StringDecoder.decodeString(new byte[]{}, 39), getSource());
            object.put(StringDecoder.decodeString(new byte[]{}, 65), getStartTime());
            object.put(ByteStringDecoder.decode(new byte[]{}, 210), getLabel());
            object.put(ByteStringDecoder.decode(new byte[]{}, 194), getRawJson());
            object.put(StringDecoder.decodeString(new byte[]{}, 229), getRequestId());
            object.put(ByteStringDecoder.decode(new byte[]{},
                    214), getImageMode());
            object.put(StringDecoder.decodeString(new byte[]{}, 169), getEcpmLevel());
            object.put(ByteStringDecoder.decode(new byte[]{}, 225), getAdStyle());
            object.put(ByteStringDecoder.decode(new byte[]{}, 94), getExtraTag());
            object.put(StringDecoder.decodeString(new byte[]{}, 213), getSplashMode());
            object.put(ByteStringDecoder.decode(new byte[]{}, 172), getFillCount());
            object.put(ByteStringDecoder.decode(new byte[]{}, 207), getAdShowState());
            object.put(ByteStringDecoder.decode(new byte[]{}, 73), getSdkVersionCode());
            // getDataType here also normalizes the stored displayType, and getRatio,
            // getScaleRatio, getThreshold and getActionText do the same for their fields.
            // Serializing can therefore change the object itself.
            object.put(StringDecoder.decodeString(new byte[]{}, 27), getDataType());
            object.put(ByteStringDecoder.decode(new byte[]{},
                    90), getRatio());
            object.put(ByteStringDecoder.decode(new byte[]{}, 173), getScaleRatio());
            object.put(StringDecoder.decodeString(new byte[]{}, 230), getThreshold());
            // App info goes under its own sub-object with seven values taken from AppInfo getters.
            AppInfo appInfoValue = getAppInfo();
            if (appInfoValue != null) {
                JSONObject appJson = new JSONObject();
                appJson.put(StringDecoder.decodeString(new byte[]{}, 78), appInfoValue.getAppName());
                appJson.put(ByteStringDecoder.decode(new byte[]{}, 100), appInfoValue.getPackageName());
                appJson.put(StringDecoder.decodeString(new byte[]{}, 214), appInfoValue.getDownloadUrl());
                appJson.put(StringDecoder.decodeString(new byte[]{}, 242), appInfoValue.getScore());
                appJson.put(ByteStringDecoder.decode(new byte[]{}, 5), appInfoValue.getCommentCount());
                appJson.put(ByteStringDecoder.decode(new byte[]{}, 54), appInfoValue.getAppSize());
                appJson.put(ByteStringDecoder.decode(new byte[]{}, 28),
                        appInfoValue.getVersionName());
                object.put(StringDecoder.decodeString(new byte[]{}, 222), appJson);
            }
            DownloadConfig downloadConfigValue = getDownloadConfig();
            if (downloadConfigValue != null) {
                object.put(ByteStringDecoder.decode(new byte[]{}, 155), downloadConfigValue.toJson());
            }
            // From here on, these nested holders add their own keys to the top-level object
            // through writeTo or fillJson instead of going under a sub-key.
            if (getAdLabel() != null) {
                getAdLabel().writeTo(object);
            }
            if (getShareInfo() != null) {
                getShareInfo().writeTo(object);
            }
            if (getSplashConfig() != null) {
                getSplashConfig().writeTo(object);
            }
            // getFilterGroup calls DislikeManager.ensureInitialized on every call, so this check
            // runs that initialization during serialization, once for the test and once for the
            // fill.
            if (getFilterGroup() != null) {
                getFilterGroup().fillJson(object);
            }
            if (getExpressConfig() != null) {
                getExpressConfig().fillJson(object);
            }
            if (getFeedbackInfo() != null) {
                getFeedbackInfo().writeTo(object);
            }
            if (getTemplateInfo() != null) {
                getTemplateInfo().writeTo(object);
            }
            if (getCouponInfo() != null) {
                getCouponInfo().writeTo(object);
            }
            if (getRewardPolicy() != null) {
                getRewardPolicy().writeTo(object);
            }
            if (getStoreInfo() != null) {
                getStoreInfo().writeTo(object);
            }
            if (getLiveInfo() != null) {
                getLiveInfo().writeTo(object);
            }
            if (getLoadingInfo() != null) {
                getLoadingInfo().writeTo(object);
            }
            object.put(StringDecoder.decodeString(new byte[]{}, 230), getAdTypeValue());
            object.put(StringDecoder.decodeString(new byte[]{},
                    107), getExpireTime());
            object.put(StringDecoder.decodeString(new byte[]{}, 130), getClickTitle());
            object.put(StringDecoder.decodeString(new byte[]{}, 203), getRequestTag());
            object.put(StringDecoder.decodeString(new byte[]{}, 209), getSkipDelay());
            object.put(ByteStringDecoder.decode(new byte[]{}, 255), getShowCount());
            object.put(ByteStringDecoder.decode(new byte[]{}, 144), getPriceLevel());
            if (getVideoHolder() != null) {
                getVideoHolder().writeTo(object);
            }
            if (getRewardInfo() != null) {
                getRewardInfo().writeTo(object);
            }
            object.put(ByteStringDecoder.decode(new byte[]{},
                    191), getPlayMode());
            object.put(ByteStringDecoder.decode(new byte[]{}, 151), getMuteMode());
            // The display sub-object is always written. Its values come from getters that supply
            // defaults, so without a display config it holds 1, an empty text, 50, 236, 82, 56, 0
            // and so on.
            JSONObject displayJson = new JSONObject();
            displayJson.put(StringDecoder.decodeString(new byte[]{},
                    66), getDisplayMode());
            displayJson.put(ByteStringDecoder.decode(new byte[]{}, 7), getDisplayText());
            displayJson.put(ByteStringDecoder.decode(new byte[]{}, 162), getImageWidth());
            displayJson.put(ByteStringDecoder.decode(new byte[]{},
                    140), getContentHeight());
            displayJson.put(StringDecoder.decodeString(new byte[]{},
                    206), getContentWidth());
            displayJson.put(ByteStringDecoder.decode(new byte[]{}, 39), getAdHeight());
            displayJson.put(StringDecoder.decodeString(new byte[]{},
                    115), getContentOffset());
            displayJson.put(ByteStringDecoder.decode(new byte[]{}, 122),
                    getStyleName());
            displayJson.put(ByteStringDecoder.decode(new byte[]{}, 173), getButtonText());
            displayJson.put(StringDecoder.decodeString(new byte[]{}, 107), getFontSize());
            // Android's JSONObject.put removes the key when the value is null, so a missing area
            // or animation leaves that key out of the display object rather than storing JSON
            // null.
            displayJson.put(StringDecoder.decodeString(new byte[]{}, 76),
                    getPrimaryArea() != null ? getPrimaryArea().toJson() : null);
            displayJson.put(ByteStringDecoder.decode(new byte[]{}, 242), getSecondaryArea() != null ? getSecondaryArea().toJson() : null);
            displayJson.put(ByteStringDecoder.decode(new byte[]{}, 108), getDuration());
            displayJson.put(StringDecoder.decodeString(new byte[]{}, 54),
                    getAnimation() != null ? getAnimation().getConfig() : null);
            object.put(ByteStringDecoder.decode(new byte[]{}, 195), displayJson);
            // The request sub-object is always written. With no request params its five entries
            // hold 2, 16, 30, 1 and 0.
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.decodeString(new byte[]{}, 233), getMaxRetry());
            requestJson.put(StringDecoder.decodeString(new byte[]{}, 196), getRetryIntervalValue());
            requestJson.put(ByteStringDecoder.decode(new byte[]{}, 250), getRequestTimeout());
            String modeKey = ByteStringDecoder.decode(new byte[]{},
                    135);
            RequestParams requestParams = this.requestParams;
            requestJson.put(modeKey, requestParams == null ? 1 : requestParams.getRequestMode());
            String delayKey = StringDecoder.decodeString(new byte[]{}, 184);
            RequestParams requestParams1 = this.requestParams;
            requestJson.put(delayKey, requestParams1 == null ? 0 : requestParams1.getRequestDelay());
            object.put(ByteStringDecoder.decode(new byte[]{},
                    199), requestJson);
            // The timing values default to 0, 90 and 90 when no timing config is set.
            JSONObject timingJson = new JSONObject();
            timingJson.put(StringDecoder.decodeString(new byte[]{}, 155), getDelay());
            timingJson.put(ByteStringDecoder.decode(new byte[]{}, 33), getShowDuration());
            timingJson.put(ByteStringDecoder.decode(new byte[]{}, 25), getCloseDuration());
            object.put(ByteStringDecoder.decode(new byte[]{}, 76), timingJson);
            // The map's entries are copied into a new JSON object as they are. An empty map still
            // produces an empty object under its key, while a null map writes nothing.
            if (getExtraMap() != null) {
                JSONObject mapJson = new JSONObject();
                Set<Map.Entry<String, Object>> set = getExtraMap().entrySet();
                if (set != null && !set.isEmpty()) {
                    for (Map.Entry<String, Object> entry : set) {
                        mapJson.put(entry.getKey(), entry.getValue());
                    }
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 38), mapJson);
            }
            object.put(StringDecoder.decodeString(new byte[]{},
                    181), isEncrypted());
            object.put(StringDecoder.decodeString(new byte[]{}, 206),
                    getTemplateStyle());
            object.put(ByteStringDecoder.decode(new byte[]{}, 17), getAdIndex());
            // These two values are read from the fields directly rather than through getters.
            object.put(ByteStringDecoder.decode(new byte[]{}, 107), dynamicFlag);
            object.put(ByteStringDecoder.decode(new byte[]{},
                    146), repeatShowInterval);
            ExpressTemplate expressTemplateValue = getExpressTemplate();
            if (expressTemplateValue != null) {
                JSONObject templateJson = new JSONObject();
                templateJson.put(ByteStringDecoder.decode(new byte[]{}, 101), expressTemplateValue.getId());
                templateJson.put(StringDecoder.decodeString(new byte[]{}, 216), expressTemplateValue.getUrl());
                templateJson.put(ByteStringDecoder.decode(new byte[]{}, 161), expressTemplateValue.getMd5());
                templateJson.put(StringDecoder.decodeString(new byte[]{}, 154), expressTemplateValue.getVersion());
                object.put(ByteStringDecoder.decode(new byte[]{}, 255), templateJson);
            }
            WidgetConfig widgetConfigValue = getWidgetConfig();
            if (widgetConfigValue != null) {
                JSONObject widgetJson = new JSONObject();
                widgetJson.put(ByteStringDecoder.decode(new byte[]{}, 41), widgetConfigValue.getId());
                widgetJson.put(StringDecoder.decodeString(new byte[]{}, 100), widgetConfigValue.getUrl());
                widgetJson.put(ByteStringDecoder.decode(new byte[]{}, 253), widgetConfigValue.getMd5());
                widgetJson.put(StringDecoder.decodeString(new byte[]{}, 40),
                        widgetConfigValue.getVersion());
                // putOpt skips a null data value instead of removing the key or failing.
                widgetJson.putOpt(ByteStringDecoder.decode(new byte[]{}, 171), widgetConfigValue.getData());
                object.put(ByteStringDecoder.decode(new byte[]{}, 126), widgetJson);
            }
            object.put(ByteStringDecoder.decode(new byte[]{}, 77), getIconUrl());
            object.put(ByteStringDecoder.decode(new byte[]{}, 104), getOrientation());
            object.put(StringDecoder.decodeString(new byte[]{}, 179), getMarketUrl());
            object.put(StringDecoder.decodeString(new byte[]{}, 135), getAppVersion());
            object.put(ByteStringDecoder.decode(new byte[]{},
                    221), getCreativeId());
            // The enabled flag is always written, but the media extra object itself only when the
            // flag is on.
            object.put(StringDecoder.decodeString(new byte[]{}, 107), isMediaExtraEnabled());
            if (isMediaExtraEnabled()) {
                object.put(StringDecoder.decodeString(new byte[]{}, 40), getMediaExtra());
            }
            object.put(ByteStringDecoder.decode(new byte[]{}, 53), getSourceId());
            object.put(ByteStringDecoder.decode(new byte[]{}, 122), isReady());
            EndCardInfo endCardInfoValue = getEndCardInfo();
            if (endCardInfoValue != null) {
                JSONObject endCardJson = new JSONObject();
                endCardJson.put(ByteStringDecoder.decode(new byte[]{}, 199), endCardInfoValue.getTitle());
                endCardJson.put(StringDecoder.decodeString(new byte[]{}, 224), endCardInfoValue.getDescription());
                endCardJson.put(StringDecoder.decodeString(new byte[]{}, 198), endCardInfoValue.getIconUrl());
                endCardJson.put(StringDecoder.decodeString(new byte[]{}, 100), endCardInfoValue.getButtonText());
                endCardJson.put(ByteStringDecoder.decode(new byte[]{}, 212), endCardInfoValue.getImageUrl());
                endCardJson.put(StringDecoder.decodeString(new byte[]{}, 218), endCardInfoValue.getVideoUrl());
                endCardJson.put(StringDecoder.decodeString(new byte[]{}, 177), endCardInfoValue.getStyle());
                endCardJson.put(ByteStringDecoder.decode(new byte[]{}, 216), endCardInfoValue.getDuration());
                endCardJson.put(StringDecoder.decodeString(new byte[]{},
                        34), endCardInfoValue.getScore());
                endCardJson.put(StringDecoder.decodeString(new byte[]{}, 212), endCardInfoValue.getCommentCount());
                endCardJson.put(ByteStringDecoder.decode(new byte[]{}, 82), endCardInfoValue.getShowTime());
                endCardJson.put(StringDecoder.decodeString(new byte[]{}, 51), endCardInfoValue.getCloseTime());
                object.put(ByteStringDecoder.decode(new byte[]{}, 99), endCardJson);
            }
            UgenoTemplate ugenoTemplateValue = getUgenoTemplate();
            if (ugenoTemplateValue != null) {
                JSONObject ugenoJson = new JSONObject();
                ugenoJson.put(ByteStringDecoder.decode(new byte[]{}, 107), ugenoTemplateValue.getTemplateId());
                ugenoJson.put(StringDecoder.decodeString(new byte[]{}, 164), ugenoTemplateValue.getTemplateUrl());
                ugenoJson.put(ByteStringDecoder.decode(new byte[]{}, 150), ugenoTemplateValue.getTemplateData());
                object.put(StringDecoder.decodeString(new byte[]{},
                        222), ugenoJson);
            }
            if (getGlobalJson() != null) {
                object.put(ByteStringDecoder.decode(new byte[]{}, 105), getGlobalJson());
            }
            object.put(StringDecoder.decodeString(new byte[]{}, 165),
                    getSourceType());
            object.put(ByteStringDecoder.decode(new byte[]{}, 156), getPriority());
            // setWebViewFlag already keeps this at 0 or 1, and the ternary maps any other value to
            // 0 as well.
            object.put(ByteStringDecoder.decode(new byte[]{},
                    186), getWebViewFlag() == 1 ? 1 : 0);
            object.put(StringDecoder.decodeString(new byte[]{}, 189), getTargetUrl());
            object.put(ByteStringDecoder.decode(new byte[]{}, 196), getSdkName());
            object.put(StringDecoder.decodeString(new byte[]{}, 162), getExtraUrl());
            object.put(StringDecoder.decodeString(new byte[]{}, 166), getActionText());
            object.put(ByteStringDecoder.decode(new byte[]{}, 32), getCacheMode());
            object.put(StringDecoder.decodeString(new byte[]{}, 119), getAdAngle());
            object.put(ByteStringDecoder.decode(new byte[]{}, 65), getPercentage());
            object.put(ByteStringDecoder.decode(new byte[]{}, 68), getRetryLimit());
            object.put(ByteStringDecoder.decode(new byte[]{}, 9), getTitleSize());
            object.put(ByteStringDecoder.decode(new byte[]{}, 62), getReplacementType());
            object.put(ByteStringDecoder.decode(new byte[]{}, 80), getCountdownSeconds());
            object.put(ByteStringDecoder.decode(new byte[]{}, 126), getVisibilityPercent());
            object.put(ByteStringDecoder.decode(new byte[]{}, 37), getDownloadType());
            object.put(StringDecoder.decodeString(new byte[]{}, 105),
                    getClickDelay());
            object.put(StringDecoder.decodeString(new byte[]{}, 176), getLoadType());
            object.put(ByteStringDecoder.decode(new byte[]{}, 9), getDescription());
            object.put(StringDecoder.decodeString(new byte[]{}, 117), getCacheExpireTime());
            object.put(StringDecoder.decodeString(new byte[]{}, 69), getAppDescription());
            object.put(StringDecoder.decodeString(new byte[]{}, 124), isSkippable());
            object.put(ByteStringDecoder.decode(new byte[]{}, 81), getButtonColor());
            object.put(StringDecoder.decodeString(new byte[]{}, 148), getPackageName());
            object.put(ByteStringDecoder.decode(new byte[]{}, 153), isAutoPlayEnabled());
            object.put(StringDecoder.decodeString(new byte[]{}, 90), getEndTime());
            object.put(ByteStringDecoder.decode(new byte[]{}, 106), getAdLoadTime());
            // Read through the public field, which other code can also assign directly.
            if (adSourceInfo != null) {
                object.put(StringDecoder.decodeString(new byte[]{},
                        107), adSourceInfo.toJson());
            }
            AuthorInfo authorInfoValue = getAuthorInfo();
            if (authorInfoValue != null) {
                JSONObject authorJson = new JSONObject();
                authorJson.put(StringDecoder.decodeString(new byte[]{}, 84), authorInfoValue.getName());
                authorJson.put(ByteStringDecoder.decode(new byte[]{}, 14), authorInfoValue.getAvatarUrl());
                authorJson.put(ByteStringDecoder.decode(new byte[]{}, 160), authorInfoValue.getAuthorId());
                object.put(StringDecoder.decodeString(new byte[]{}, 74), authorJson);
            }
            object.put(ByteStringDecoder.decode(new byte[]{}, 207), getSlotType());
        } catch (Exception e) {}
        // Extended info writes its keys outside any try block of this method.
        if (getExtendedInfo() != null) {
            getExtendedInfo().writeTo(object);
        }
        // From here on, each small group has its own try, so a failing put loses only that group.
        try {
            object.put(StringDecoder.decodeString(new byte[]{}, 12), getCreativeName());
            object.put(StringDecoder.decodeString(new byte[]{}, 87), getBidType());
            object.put(ByteStringDecoder.decode(new byte[]{}, 68), getRetryTimes());
            object.put(ByteStringDecoder.decode(new byte[]{}, 226), getAdTag());
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        try {
            object.put(StringDecoder.decodeString(new byte[]{},
                    248), getExtraParams());
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        BrandInfo brandInfoValue = getBrandInfo();
        if (brandInfoValue != null) {
            brandInfoValue.writeTo(object);
        }
        InteractionInfo interactionInfoValue = getInteractionInfo();
        if (interactionInfoValue != null) {
            interactionInfoValue.writeTo(object);
        }
        DeepLinkInfo deepLinkInfoValue = getDeepLinkInfo();
        if (deepLinkInfoValue != null) {
            try {
                JSONObject deepLinkJson = new JSONObject();
                deepLinkJson.put(StringDecoder.decodeString(new byte[]{}, 93), deepLinkInfoValue.getDeepLinkUrl());
                deepLinkJson.put(StringDecoder.decodeString(new byte[]{}, 27),
                        deepLinkInfoValue.getFallbackType());
                deepLinkJson.put(ByteStringDecoder.decode(new byte[]{}, 152), deepLinkInfoValue.getBackupUrl());
                deepLinkJson.put(ByteStringDecoder.decode(new byte[]{}, 183), deepLinkInfoValue.getFallbackUrl());
                deepLinkJson.put(StringDecoder.decodeString(new byte[]{}, 193), deepLinkInfoValue.getOpenType());
                deepLinkJson.put(StringDecoder.decodeString(new byte[]{}, 100), deepLinkInfoValue.getCheckType());
                object.put(ByteStringDecoder.decode(new byte[]{}, 241), deepLinkJson);
            } catch (Exception e) {}
        }
        PreloadInfo preloadInfoValue = getPreloadInfo();
        if (preloadInfoValue != null) {
            try {
                JSONObject preloadJson = new JSONObject();
                preloadJson.put(ByteStringDecoder.decode(new byte[]{}, 199), preloadInfoValue.getPreloadUrl());
                preloadJson.put(ByteStringDecoder.decode(new byte[]{}, 15),
                        preloadInfoValue.getPreloadType());
                preloadJson.put(ByteStringDecoder.decode(new byte[]{}, 94),
                        preloadInfoValue.getPreloadSize());
                preloadJson.put(ByteStringDecoder.decode(new byte[]{}, 82), preloadInfoValue.getPreloadTimeout());
                preloadJson.put(StringDecoder.decodeString(new byte[]{},
                        86), preloadInfoValue.getPreloadPriority());
                preloadJson.put(StringDecoder.decodeString(new byte[]{}, 77),
                        preloadInfoValue.getPreloadScene());
                preloadJson.put(ByteStringDecoder.decode(new byte[]{}, 35), preloadInfoValue.getPreloadVersion());
                object.put(StringDecoder.decodeString(new byte[]{}, 209), preloadJson);
            } catch (Exception e) {}
        }
        FilterInfo filterInfoValue = getFilterInfo();
        if (filterInfoValue != null) {
            try {
                object.put(ByteStringDecoder.decode(new byte[]{}, 72), filterInfoValue.toJson());
            } catch (JSONException e) {
                Logger2.logError(e);
            }
        }
        PendantInfo pendantInfoValue = getPendantInfo();
        if (pendantInfoValue != null) {
            try {
                object.put(ByteStringDecoder.decode(new byte[]{}, 243),
                        pendantInfoValue.toJson());
            } catch (JSONException e) {}
        }
        RenderInfo renderInfoValue = getRenderInfo();
        if (renderInfoValue != null) {
            try {
                object.put(StringDecoder.decodeString(new byte[]{}, 214), renderInfoValue.toJson());
            } catch (JSONException e) {}
        }
        JSONObject trackJsonValue = getTrackJson();
        if (trackJsonValue != null) {
            try {
                object.put(StringDecoder.decodeString(new byte[]{}, 42), trackJsonValue);
            } catch (Exception e) {}
        }
        ComplianceInfo complianceInfoValue = getComplianceInfo();
        if (complianceInfoValue != null) {
            try {
                JSONObject complianceJson = new JSONObject();
                complianceJson.put(ByteStringDecoder.decode(new byte[]{}, 230), complianceInfoValue.getPrivacyUrl());
                complianceJson.put(StringDecoder.decodeString(new byte[]{}, 62), complianceInfoValue.getPermissionUrl());
                object.put(ByteStringDecoder.decode(new byte[]{}, 33), complianceJson);
            } catch (Exception e) {}
        }
        try {
            object.put(ByteStringDecoder.decode(new byte[]{}, 168), isPreloaded());
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        try {
            object.put(StringDecoder.decodeString(new byte[]{},
                    148), getPromotionId());
            String rewardTokenValue = getRewardToken();
            // The token type is written only together with a non-empty token.
            if (!TextUtils.isEmpty(rewardTokenValue)) {
                object.put(ByteStringDecoder.decode(new byte[]{}, 173), rewardTokenValue);
                object.put(StringDecoder.decodeString(new byte[]{}, 83), getRewardTokenType());
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        try {
            object.put(ByteStringDecoder.decode(new byte[]{}, 37), getAuctionJson());
            object.put(StringDecoder.decodeString(new byte[]{}, 132), getAdMonitorJson());
            object.put(ByteStringDecoder.decode(new byte[]{}, 217), getRewardJson());
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        // Catches Throwable, so even errors raised inside these holders' writeTo do not stop
        // serialization.
        try {
            PlayableInfo playableInfo = this.playableInfo;
            if (playableInfo != null) {
                playableInfo.writeTo(object);
            }
        } catch (Throwable e) {}
        try {
            LoadingInfo loadingInfo = this.loadingInfo;
            if (loadingInfo != null) {
                loadingInfo.writeTo(object);
            }
        } catch (Throwable e) {}
        // Builds a nested structure: a group object with the name and a media object with image
        // and video arrays, both placed in one wrapper object. Null list entries are skipped, and
        // the images here carry only height, width and URL.
        VideoPreloadGroup preloadGroupValue = getPreloadGroup();
        if (preloadGroupValue != null) {
            try {
                JSONObject groupJson = new JSONObject();
                groupJson.put(ByteStringDecoder.decode(new byte[]{}, 61), preloadGroupValue.getName());
                JSONArray imageArray = new JSONArray();
                List<ImageInfo> imageList = preloadGroupValue.getImages();
                if (imageList != null) {
                    for (ImageInfo image : imageList) {
                        if (image != null) {
                            JSONObject imageJson = new JSONObject();
                            imageJson.put(StringDecoder.decodeString(new byte[]{}, 20), image.getHeight());
                            imageJson.put(StringDecoder.decodeString(new byte[]{}, 7), image.getWidth());
                            imageJson.put(StringDecoder.decodeString(new byte[]{}, 17), image.getUrl());
                            imageArray.put(imageJson);
                        }
                    }
                }
                JSONArray videoArray = new JSONArray();
                List<VideoInfo> videoList = preloadGroupValue.getVideos();
                if (videoList != null) {
                    for (VideoInfo video : videoList) {
                        if (video != null) {
                            JSONObject videoJson = new JSONObject();
                            videoJson.put(ByteStringDecoder.decode(new byte[]{}, 60), video.getUrl());
                            videoJson.put(StringDecoder.decodeString(new byte[]{}, 234),
                                    video.getFileHash());
                            videoJson.put(StringDecoder.decodeString(new byte[]{}, 109), video.getDuration());
                            videoJson.put(ByteStringDecoder.decode(new byte[]{},
                                    32), video.getResolution());
                            videoArray.put(videoJson);
                        }
                    }
                }
                JSONObject mediaJson = new JSONObject();
                mediaJson.put(StringDecoder.decodeString(new byte[]{}, 34), imageArray);
                mediaJson.put(StringDecoder.decodeString(new byte[]{}, 168), videoArray);
                JSONObject preloadJson = new JSONObject();
                preloadJson.put(StringDecoder.decodeString(new byte[]{}, 195), groupJson);
                preloadJson.put(ByteStringDecoder.decode(new byte[]{}, 35), mediaJson);
                object.put(StringDecoder.decodeString(new byte[]{},
                        196), preloadJson);
            } catch (JSONException e) {}
        }
        // Catches Throwable. isPreloadLanding here combines the preload flag with the native
        // landing check.
        try {
            object.put(StringDecoder.decodeString(new byte[]{}, 80), getPlayableType());
            object.put(ByteStringDecoder.decode(new byte[]{}, 32), getLandingType());
            object.put(ByteStringDecoder.decode(new byte[]{}, 225), getClickMode());
            object.put(StringDecoder.decodeString(new byte[]{},
                    225), isPreloadLanding());
            object.put(StringDecoder.decodeString(new byte[]{}, 179), getRewardType());
        } catch (Throwable e) {}
        return object;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public String getRewardToken() {
        return rewardToken;
    }

    /**
     * Joins hashCode, requestId and adLoadTime as text: a hash of 12345, requestId "r1" and a load
     * time of 1000 give "12345r11000". A null requestId appears as "null". Because the hash
     * depends only on adId and rawJson, two loads of the same ad differ only through the other two
     * parts.
     */
    public String buildDefaultKey() {
        return hashCode() + getRequestId() + getAdLoadTime();
    }

    /**
     * Cache mode 1 forbids caching; every other value, including the default 0, allows it.
     */
    public boolean isCacheAllowed() {
        return getCacheMode() != 1;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPlayMode() {
        return playMode;
    }

    public AdDisplayConfig2 getAdDisplayConfig() {
        return adDisplayConfig;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public int getSplashMode() {
        return splashMode;
    }

    public int getTemplateVersion() {
        return templateVersion;
    }

    public String getSourceId() {
        return sourceId;
    }

    public float getThreshold() {
        // Out-of-range values are reset to 0 and stored, so 60 or -1 become 0, while 25 is kept.
        float threshold = this.threshold;
        if (threshold < 0.0F || threshold > 50.0F) {
            this.threshold = 0.0F;
        }
        return this.threshold;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    /**
     * True only for play mode 1.
     */
    public boolean isLoopPlay() {
        return getPlayMode() == 1;
    }

    public int getShowCount() {
        return showCount;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public EndCardInfo getEndCardInfo() {
        return endCardInfo;
    }

    public DeepLinkInfo getDeepLinkInfo() {
        return deepLinkInfo;
    }

    public JSONObject getCustomJson() {
        return customJson;
    }

    public UgenoTemplate getUgenoTemplate() {
        return ugenoTemplate;
    }

    public int getAdLayout() {
        return adLayout;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public int getAdAngle() {
        return adAngle;
    }

    public int getVisibilityPercent() {
        return visibilityPercent;
    }

    /**
     * True only when autoOpen was set to 1.
     */
    public boolean isAutoOpen() {
        return autoOpen == 1;
    }

    public SlotModel getSlotModel() {
        return slotModel;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public float getScaleRatio() {
        // Values outside 0.07 to 0.175 are replaced by 0.07 and stored. For example, 0.2 becomes
        // 0.07 and 0.1 is kept.
        float scaleRatio = this.scaleRatio;
        if (scaleRatio < 0.07F || scaleRatio > 0.175F) {
            this.scaleRatio = 0.07F;
        }
        return this.scaleRatio;
    }

    public WidgetConfig getWidgetConfig() {
        return widgetConfig;
    }

    public int getContentWidth() {
        // Falls back to 82 without a display config.
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return 82;
        }
        return adDisplayConfig.getContentWidth();
    }

    /**
     * True only for mute mode 1.
     */
    public boolean isMuted() {
        return getMuteMode() == 1;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public int getLandingType() {
        return landingType;
    }

    public String getCreativeName() {
        return creativeName;
    }

    public int getNewStyle() {
        return newStyle;
    }

    public int getEcpmLevel() {
        return ecpmLevel;
    }

    public boolean isReady() {
        return ready;
    }

    public PlayableInfo getPlayableInfo() {
        return playableInfo;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public ImageInfo getIcon() {
        return icon;
    }

    public boolean isDirectDownload() {
        return directDownload;
    }

    public int getMaxShowTimes() {
        return maxShowTimes;
    }

    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    public AdDisplayConfig2.Animation getAnimation() {
        // Null when no display config is set; toJson then omits the animation key.
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig != null) {
            return adDisplayConfig.getAnimation();
        }
        return null;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    /**
     * Landing type 1 counts as native landing; isPreloadLanding also depends on this check.
     */
    public boolean isNativeLanding() {
        return getLandingType() == 1;
    }

    public int getTemplateStyle() {
        // When TemplateInfo reports the style as disabled for this context, the method returns 0
        // and the stored value stays untouched.
        if (TemplateInfo.isTemplateStyleDisabled(this)) {
            return 0;
        }
        return templateStyle;
    }

    public int getBidLevel() {
        return bidLevel;
    }

    public String getExt() {
        return ext;
    }

    public int getWebViewFlag() {
        return webViewFlag;
    }

    public int getAdShowState() {
        return adShowState;
    }

    public ComplianceInfo getComplianceInfo() {
        return complianceInfo;
    }

    public VideoHolder getVideoHolder() {
        return videoHolder;
    }

    public int getAdTypeValue() {
        return adTypeValue;
    }

    public VideoPreloadGroup getPreloadGroup() {
        return preloadGroup;
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getShowDuration() {
        // Falls back to 90 when no timing config is set.
        TimingConfig timingConfig = this.timingConfig;
        if (timingConfig == null) {
            return 90;
        }
        return timingConfig.getShowDuration();
    }

    /**
     * Reads one integer flag from customJson and returns 0 when the JSON is absent or the key is
     * missing or not numeric.
     */
    public int getCustomFlag() {
        JSONObject customJson = this.customJson;
        if (customJson != null) {
            return customJson.optInt(ByteStringDecoder.decode(new byte[]{},
                    163), 0);
        }
        return 0;
    }

    public int getContentHeight() {
        // Falls back to 236 without a display config.
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return 236;
        }
        return adDisplayConfig.getContentHeight();
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public PreloadInfo getPreloadInfo() {
        return preloadInfo;
    }

    public boolean isPreloadLanding() {
        // Requires both the preload flag and landing type 1.
        return landingPreload && isNativeLanding();
    }

    public int getDelay() {
        // Falls back to 0 when no timing config is set.
        TimingConfig timingConfig = this.timingConfig;
        if (timingConfig == null) {
            return 0;
        }
        return timingConfig.getDelay();
    }

    public float getRatio() {
        // A non-positive ratio, as after setRatio(0f), is replaced with 100 and stored before the
        // method returns.
        if (ratio <= 0.0F) {
            ratio = 100.0F;
        }
        return ratio * 1000.0F / 1000.0F;
    }

    public int getAdTypeCode() {
        return adTypeCode;
    }

    public RewardPolicy getRewardPolicy() {
        return rewardPolicy;
    }

    public String getSource() {
        return source;
    }

    public int getSlotType() {
        return slotType;
    }

    public String getBrandName() {
        return brandName;
    }

    public JSONObject getRewardJson() {
        return rewardJson;
    }

    public String getSdkName() {
        return sdkName;
    }

    public int getCloseDuration() {
        // Falls back to 90 when no timing config is set.
        TimingConfig timingConfig = this.timingConfig;
        if (timingConfig == null) {
            return 90;
        }
        return timingConfig.getCloseDuration();
    }

    public PlayConfig getPlayConfig() {
        return playConfig;
    }

    public long getCreateTime() {
        return createTime;
    }

    public LoadingInfo getLoadingInfo() {
        return loadingInfo;
    }

    public FilterGroup getFilterGroup() {
        // Makes sure the dislike manager is initialized on every call before returning the group.
        // The group itself is only what setFilterGroup stored.
        DislikeManager.ensureInitialized();
        return filterGroup;
    }

    public int getMuteMode() {
        return muteMode;
    }

    public boolean isDisplayEnabled() {
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        // Display counts as enabled when no display config exists.
        return adDisplayConfig == null || adDisplayConfig.isEnabled();
    }

    public String getParsedJsonField() {
        // getParsedJson returns null when rawJson is empty or invalid. The resulting exception is
        // caught here, so the method then returns null.
        String value = null;
        try {
            value = getParsedJson().optString(StringDecoder.decodeString(new byte[]{}, 139), null);
        } catch (Throwable e) {}
        return value;
    }

    public PendantInfo getPendantInfo() {
        return pendantInfo;
    }

    public InteractionInfo getInteractionInfo() {
        return interactionInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isSpecialRenderMode() {
        // True only for render modes 3 and 6 as computed by AdUtils2.
        int renderMode = AdUtils2.getRenderMode(this);
        return renderMode == 3 || renderMode == 6;
    }

    public int getRenderSequence() {
        return renderSequence;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * True only for layout 1.
     */
    public boolean isVerticalLayout() {
        return adLayout == 1;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    public boolean areImagesReady() {
        // Video ads count as ready without any image check. Other ads need at least one image, and
        // every image must report isLoaded.
        if (LiveMetricsHelper.isVideoAd(this)) {
            return true;
        }
        if (images.isEmpty()) {
            return false;
        }
        // Image mode 4 needs at least three images
        if (imageMode == 4 && images.size() < 3) {
            return false;
        }
        for (ImageInfo image : images) {
            if (!image.isLoaded()) {
                return false;
            }
        }
        return true;
    }

    public int getTitleSize() {
        return titleSize;
    }

    /**
     * True only for playable type 1.
     */
    public boolean isPlayable() {
        return getPlayableType() == 1;
    }

    public boolean isCached() {
        return cached;
    }

    public JSONObject getAdMonitorJson() {
        return adMonitorJson;
    }

    public AdSourceInfo getAdSourceInfo() {
        return adSourceInfo;
    }

    public String getStyleName() {
        // Without a display config this returns a fixed string from the decoder.
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return StringDecoder.decodeString(new byte[]{}, 147);
        }
        return adDisplayConfig.getStyleName();
    }

    public AdDisplayConfig2.Area getPrimaryArea() {
        // Null when no display config is set.
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig != null) {
            return adDisplayConfig.getPrimaryArea();
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public int getReplacementType() {
        // The replacement type applies only to creative type 4 with no source id. In every other
        // case 0 is reported, even if a value was set.
        if (creativeType == 4 && TextUtils.isEmpty(sourceId)) {
            return replacementType;
        }
        return 0;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getContentOffset() {
        // Falls back to 0 without a display config.
        AdDisplayConfig2 adDisplayConfig = this.adDisplayConfig;
        if (adDisplayConfig == null) {
            return 0;
        }
        return adDisplayConfig.getContentOffset();
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Computed by TemplateInfo from this context on every call.
     */
    public int getTemplateType() {
        return TemplateInfo.getTemplateType(this);
    }

    public String getCreativeId() {
        return creativeId;
    }

    public long getStoreTime() {
        return storeTime;
    }

    public int getLoadType() {
        return loadType;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public TimingConfig getTimingConfig() {
        return timingConfig;
    }

    public String getRawJson() {
        return rawJson;
    }

    public boolean isTagMismatch() {
        // True only when both the request tags from AdUtils2 and this context's requestTag are
        // non-empty and the tags do not contain requestTag. For example, tags "a,b" with
        // requestTag "c" give true, while an empty requestTag always gives false.
        return !TextUtils.isEmpty(AdUtils2.getRequestTags(this)) && !TextUtils.isEmpty(requestTag)
                && !AdUtils2.getRequestTags(this).contains(requestTag);
    }

    public RewardInfo getRewardInfo() {
        return rewardInfo;
    }

    public int getMaxRetry() {
        // Falls back to 2 without request params.
        RequestParams requestParams = this.requestParams;
        if (requestParams == null) {
            return 2;
        }
        return requestParams.getMaxRetry();
    }

    public boolean isFilterEnabled() {
        // False when no filter group exists; otherwise the group's isValid decides.
        if (getFilterGroup() != null) {
            return getFilterGroup().isValid();
        }
        return false;
    }

    public int getClickDelay() {
        return clickDelay;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public String getUniqueKey() {
        // Uses a string from extraJson when it is present and non-empty. optString yields an empty
        // string for a missing key, and that case, like a null extraJson, falls back to
        // buildDefaultKey.
        JSONObject extraJson = this.extraJson;
        String key;
        if (extraJson != null) {
            key = extraJson.optString(StringDecoder.decodeString(new byte[]{}, 32));
        } else {
            key = "";
        }
        return TextUtils.isEmpty(key) ? buildDefaultKey() : key;
    }

    public long getCacheExpireTime() {
        return cacheExpireTime;
    }

    public int getImageScaleMode() {
        return imageScaleMode;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public int getRewardTokenType() {
        return rewardTokenType;
    }

    public long getLoadStartTime() {
        return loadStartTime;
    }

    public int getSdkVersionCode() {
        return sdkVersionCode;
    }

    public JSONObject getClickAreaJson() {
        return clickAreaJson;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public int getVideoScaleMode() {
        return videoScaleMode;
    }

    public String getLabel() {
        return label;
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setClickDelay(int clickDelay) {
        // Integer.MIN_VALUE asks for the default: 500 for slot type 3 as reported by AdUtils2, and
        // 1000 otherwise. The result is then clamped, so 200 becomes 500, 5000 becomes 3000 and
        // 800 is kept.
        int minDelay = 500;
        if (clickDelay == Integer.MIN_VALUE) {
            if (AdUtils2.getSlotType(this) == 3) {
                clickDelay = 500;
            } else {
                clickDelay = 1000;
            }
        }
        // Kept between 500 and 3000
        this.clickDelay = clickDelay >= 500 ? clickDelay > 3000 ? 3000 : clickDelay : minDelay;
    }

    public void setTemplateStyle(int templateStyle) {
        this.templateStyle = templateStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setCreativeType(int creativeType) {
        this.creativeType = creativeType;
    }

    public void setCountdownSeconds(int countdownSeconds) {
        // Accepts 0 to 180. Anything else, such as 200 or -1, is replaced by 50.
        if (countdownSeconds >= 0 && countdownSeconds <= 180) {
            this.countdownSeconds = countdownSeconds;
            return;
        }
        this.countdownSeconds = 50;
    }

    public void setEcpmLevel(int ecpmLevel) {
        this.ecpmLevel = ecpmLevel;
    }

    public void setInitialState(int initialState) {
        // Only the first non-zero value is kept
        if (this.initialState == 0) {
            this.initialState = initialState;
        }
    }

    public void setRenderSequence(int renderSequence) {
        this.renderSequence = renderSequence;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPlayableType() {
        return playableType;
    }

    public void setMaxShowTimes(int maxShowTimes) {
        this.maxShowTimes = maxShowTimes;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setAdLayout(int adLayout) {
        this.adLayout = adLayout;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    public void setVisibilityPercent(int visibilityPercent) {
        this.visibilityPercent = visibilityPercent;
    }

    public void setBidLevel(int bidLevel) {
        this.bidLevel = bidLevel;
    }

    public void setErrorCodeValue(int errorCodeValue) {
        this.errorCodeValue = errorCodeValue;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setAdTypeCode(int adTypeCode) {
        this.adTypeCode = adTypeCode;
    }

    public void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public void setPercentage(int percentage) {
        // Out-of-range input is ignored and the previous value stays.
        if (percentage >= 0 && percentage <= 100) {
            this.percentage = percentage;
        }
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setWebViewFlag(int webViewFlag) {
        // Only 1 is kept; every other input stores 0.
        this.webViewFlag = webViewFlag != 1 ? 0 : webViewFlag;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    public void setTitleSize(int titleSize) {
        // Kept between 12 and 20
        if (titleSize < 12) {
            titleSize = 12;
        }
        this.titleSize = titleSize > 20 ? 20 : titleSize;
    }

    public void setNewStyle(int newStyle) {
        this.newStyle = newStyle;
    }

    public void setRepeatShowInterval(int repeatShowInterval) {
        this.repeatShowInterval = repeatShowInterval;
    }

    public void setAdShowState(int adShowState) {
        this.adShowState = adShowState;
    }

    public void setPlayableType(int playableType) {
        this.playableType = playableType;
    }

    public void setRewardTokenType(int rewardTokenType) {
        this.rewardTokenType = rewardTokenType;
    }

    public void setAutoOpen(int autoOpen) {
        this.autoOpen = autoOpen;
    }

    public void setAdTypeValue(int adTypeValue) {
        this.adTypeValue = adTypeValue;
    }

    public void setAdAngle(int adAngle) {
        this.adAngle = adAngle;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setRetryLimit(int retryLimit) {
        // Accepts 1 to 9. Zero, negatives and values of 10 or more store 3.
        if (retryLimit > 0 && retryLimit <= 9) {
            this.retryLimit = retryLimit;
            return;
        }
        this.retryLimit = 3;
    }

    public void setSplashMode(int splashMode) {
        this.splashMode = splashMode;
    }

    public void setSkipDelay(int skipDelay) {
        this.skipDelay = skipDelay;
    }

    public int getInitialState() {
        return initialState;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public void setTemplateVersion(int templateVersion) {
        this.templateVersion = templateVersion;
    }

    public void setDataType(int displayType) {
        // Stored as given; getDataType normalizes it on the next read.
        this.displayType = displayType;
    }

    public void setAdGroup(int adGroup) {
        this.adGroup = adGroup;
    }

    public void setMuteMode(int muteMode) {
        this.muteMode = muteMode;
    }

    public void setReplacementType(int replacementType) {
        this.replacementType = replacementType;
    }

    public void setDynamicFlag(int dynamicFlag) {
        this.dynamicFlag = dynamicFlag;
    }

    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public void setCachedUrl(String cachedUrl) {
        this.cachedUrl = cachedUrl;
    }

    public void setRequestId(String requestId) {
        // requestId feeds buildDefaultKey, and through it getUniqueKey.
        this.requestId = requestId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setRawJson(String rawJson) {
        // rawJson takes part in equals and hashCode. The cached parsed JSON is not reset here, so
        // once an object has been cached, getParsedJson keeps returning the one parsed from the
        // earlier string.
        this.rawJson = rawJson;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public void setClickMode(int clickMode) {
        this.clickMode = clickMode;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setClickTitle(String clickTitle) {
        this.clickTitle = clickTitle;
    }

    public void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public void setSessionId(String sessionId) {
        // Replaces the random UUID assigned at construction.
        this.sessionId = sessionId;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public void setCreativeName(String creativeName) {
        this.creativeName = creativeName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLandingPreload(boolean landingPreload) {
        // Takes effect in isPreloadLanding only when the landing type is 1.
        this.landingPreload = landingPreload;
    }

    public void setRewardToken(String rewardToken) {
        this.rewardToken = rewardToken;
    }

    public void setAdId(String adId) {
        // adId must stay non-null because equals and hashCode dereference it.
        this.adId = adId;
    }

    public void setExtraTag(String extraTag) {
        this.extraTag = extraTag;
    }

    public void setLandingType(int landingType) {
        this.landingType = landingType;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setMediaExtraEnabled(boolean mediaExtraEnabled) {
        this.mediaExtraEnabled = mediaExtraEnabled;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void parsePreloadGroup(JSONObject object) {
        // A non-null argument always replaces the current group with a fresh one, even if the JSON
        // holds neither the group object nor the media object. A null argument leaves the old
        // group in place. Missing numbers read as 0 through optInt, and a missing duration reads
        // as NaN through optDouble.
        if (object != null) {
            preloadGroup = new VideoPreloadGroup();
            JSONObject groupJson = object.optJSONObject(StringDecoder.decodeString(new byte[]{}, 19));
            if (groupJson != null) {
                preloadGroup.setName(groupJson.optString(ByteStringDecoder.decode(new byte[]{}, 84)));
            }
            JSONObject mediaJson = object.optJSONObject(ByteStringDecoder.decode(new byte[]{},
                    135));
            if (mediaJson != null) {
                JSONArray imageArray = mediaJson.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 93));
                // Declared before the image branch, but it serves only as the video loop's counter
                // and starts at 0.
                int videoIndex = 0;
                if (imageArray != null) {
                    ArrayList<ImageInfo> list = new ArrayList<>();
                    // The list is attached before it is filled, so the group sees every entry the
                    // loop adds; array entries that are not objects are skipped.
                    preloadGroup.setImages(list);
                    for (int i = 0; i < imageArray.length(); i++) {
                        JSONObject imageJson = imageArray.optJSONObject(i);
                        if (imageJson != null) {
                            ImageInfo image = new ImageInfo();
                            image.setWidth(imageJson.optInt(StringDecoder.decodeString(new byte[]{}, 221)));
                            image.setHeight(imageJson.optInt(ByteStringDecoder.decode(new byte[]{},
                                    155)));
                            image.setUrl(imageJson.optString(ByteStringDecoder.decode(new byte[]{}, 125)));
                            list.add(image);
                        }
                    }
                }
                JSONArray videoArray = mediaJson.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 21));
                if (videoArray != null) {
                    ArrayList<VideoInfo> list = new ArrayList<>();
                    preloadGroup.setVideos(list);
                    for (; videoIndex < videoArray.length(); videoIndex++) {
                        JSONObject videoJson = videoArray.optJSONObject(videoIndex);
                        if (videoJson != null) {
                            VideoInfo video = new VideoInfo();
                            video.setUrl(videoJson.optString(ByteStringDecoder.decode(new byte[]{}, 128)));
                            video.setFileHash(videoJson.optString(StringDecoder.decodeString(new byte[]{},
                                    197)));
                            video.setDuration(videoJson.optDouble(ByteStringDecoder.decode(new byte[]{}, 201)));
                            video.setResolution(videoJson.optString(ByteStringDecoder.decode(new byte[]{}, 168)));
                            list.add(video);
                        }
                    }
                }
            }
        }
    }

    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
    }

    public static boolean isExtraSwitchOn(AdContext context) {
        // True only when extraJson holds 1 under its key; optInt yields 0 for a missing key. A
        // null context throws inside the try and gives false.
        try {
            if (context.getExtraJson() != null && context.getExtraJson()
                    .optInt(ByteStringDecoder.decode(new byte[]{}, 248)) == 1) {
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    public void setAdMonitorJson(JSONObject adMonitorJson) {
        this.adMonitorJson = adMonitorJson;
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setRewardJson(JSONObject rewardJson) {
        this.rewardJson = rewardJson;
    }

    public void setCustomJson(JSONObject customJson) {
        this.customJson = customJson;
    }

    public void setMediaExtra(JSONObject mediaExtra) {
        this.mediaExtra = mediaExtra;
    }

    public void setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
    }

    public void setStoreTime(long storeTime) {
        // Any non-zero value, including a negative one, is stored as given. For 0, a clock of
        // 1,234,567 ms stores 1234.
        if (storeTime != 0L) {
            this.storeTime = storeTime;
            return;
        }
        // No value given: current time in seconds
        this.storeTime = System.currentTimeMillis() / 1000L;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public static boolean isSpecialImageMode(AdContext context) {
        // Null-safe; true only for image modes 5, 15 and 166.
        if (context == null) {
            return false;
        }
        return context.getImageMode() == 5 || context.getImageMode() == 15 || context.getImageMode() == 166;
    }

    public void setClickAreaJson(JSONObject clickAreaJson) {
        this.clickAreaJson = clickAreaJson;
    }

    public void setLoadEndTime(long loadEndTime) {
        this.loadEndTime = loadEndTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public static boolean isDynamic(AdContext context) {
        // Null-safe; true only when dynamicFlag is exactly 1, the same value toJson writes out.
        if (context == null) {
            return false;
        }
        return context.dynamicFlag == 1;
    }

    public static void markShown(AdContext context) {
        // Must run on each show for isRepeatShow to detect a repeat, because lastShowTime stays 0
        // until then.
        if (context == null) {
            return;
        }
        context.lastShowTime = System.currentTimeMillis();
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGlobalJson(JSONObject globalJson) {
        this.globalJson = globalJson;
    }

    public void setTrackJson(JSONObject trackJson) {
        this.trackJson = trackJson;
    }

    public void setClickJson(JSONObject clickJson) {
        this.clickJson = clickJson;
    }

    public void setAuctionJson(JSONObject auctionJson) {
        this.auctionJson = auctionJson;
    }

    /**
     * Returns true when the ad is shown again within the repeat interval since the last show,
     * counting and reporting each such repeat.
     */
    public static boolean isRepeatShow(AdContext context) {
        boolean repeated = false;
        if (context == null) {
            return false;
        }
        // An ad that was never marked shown cannot be a repeat.
        if (context.lastShowTime <= 0L) {
            return false;
        }
        // A zero or negative interval turns repeat detection off.
        if (context.repeatShowInterval <= 0) {
            return false;
        }
        // With a 3000 ms interval and a last show at 10,000 ms, a call at 12,000 ms is a repeat,
        // while a call at 13,000 ms is not. This method does not update lastShowTime, so only
        // markShown moves the window.
        if (System.currentTimeMillis() - context.lastShowTime < context.repeatShowInterval) {
            repeated = true;
        }
        if (repeated) {
            // The count is raised before the report. The callback reads the counters when
            // EventReporter invokes createEvent, so it sends whatever values they hold at that
            // moment.
            context.repeatShowCount++;
            EventReporter.getInstance().report(new ResultCallback() {
                @Override
                public JsonConvertible createEvent() throws Exception {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decodeString(new byte[]{}, 215), AdContext.getRepeatShowCount(context));
                    object.put(StringDecoder.decodeString(new byte[]{}, 107), AdContext.getRepeatShowInterval(context));
                    return ReportBuilder.create()
                            .setType(ByteStringDecoder.decode(new byte[]{}, 154)).setSource(context.getRawJson()).setExtra(object.toString());
                }
            }, StringDecoder.decodeString(new byte[]{}, 208));
        }
        return repeated;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setAdLoadTime(long adLoadTime) {
        this.adLoadTime = adLoadTime;
    }

    public void setVideoScaleMode(double value) {
        // Only exactly 1.0 and 2.0 are kept, cast to int. Any other value, such as 1.5 or 0,
        // stores 2.
        if (value != 2.0 && value != 1.0) {
            videoScaleMode = 2;
            return;
        }
        videoScaleMode = (int) value;
    }

    public void addImage(ImageInfo image) {
        // Appends to the live list that getImages also exposes, without any null or duplicate
        // check.
        images.add(image);
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public static boolean isNewStyle(AdContext context) {
        return context != null && context.getNewStyle() == 1;
    }

    public void setCacheExpireTime(long cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    public void setExpressTemplate(ExpressTemplate expressTemplate) {
        this.expressTemplate = expressTemplate;
    }

    public void setWidgetConfig(WidgetConfig widgetConfig) {
        this.widgetConfig = widgetConfig;
    }

    public void setImageScaleMode(double value) {
        // Same rule as setVideoScaleMode: values other than 1.0 and 2.0 store 2.
        if (value != 2.0 && value != 1.0) {
            imageScaleMode = 2;
            return;
        }
        imageScaleMode = (int) value;
    }

    public void setAdLabel(AdLabel adLabel) {
        this.adLabel = adLabel;
    }

    public void setLoadingInfo(LoadingInfo loadingInfo) {
        this.loadingInfo = loadingInfo;
    }

    public void setFeedbackInfo(FeedbackInfo feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    public void setExpressConfig(ExpressConfig expressConfig) {
        this.expressConfig = expressConfig;
    }

    public void setTemplateInfo(TemplateInfo templateInfo) {
        this.templateInfo = templateInfo;
    }

    public void setRewardPolicy(RewardPolicy rewardPolicy) {
        this.rewardPolicy = rewardPolicy;
    }

    public void setPlayConfig(PlayConfig playConfig) {
        this.playConfig = playConfig;
    }

    public void setSlotModel(SlotModel slotModel) {
        // A non-null model replaces the current one. A null argument while no model is set leaves
        // the field null.
        if (slotModel == null) {
            // Without a new model, the current one is replaced by a snapshot of itself
            SlotModel current = this.slotModel;
            if (current != null) {
                this.slotModel = new SlotModelSnapshot(current);
                return;
            }
        } else {
            this.slotModel = slotModel;
        }
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setAdDisplayConfig(AdDisplayConfig2 adDisplayConfig) {
        this.adDisplayConfig = adDisplayConfig;
    }

    public void setEndCardInfo(EndCardInfo endCardInfo) {
        this.endCardInfo = endCardInfo;
    }

    public void setVideoHolder(VideoHolder videoHolder) {
        this.videoHolder = videoHolder;
    }

    public void setIcon(ImageInfo icon) {
        this.icon = icon;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setDownloadConfig(DownloadConfig downloadConfig) {
        this.downloadConfig = downloadConfig;
    }

    public void setSplashConfig(SplashConfig splashConfig) {
        this.splashConfig = splashConfig;
    }

    public void setExtraMap(Map<String, Object> extraMap) {
        this.extraMap = extraMap;
    }

    public void setFilterGroup(FilterGroup filterGroup) {
        this.filterGroup = filterGroup;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setUgenoTemplate(UgenoTemplate ugenoTemplate) {
        this.ugenoTemplate = ugenoTemplate;
        // A non-null template with a non-empty id is also registered with UgenoUtils together with
        // its URL, which may be empty. Passing null only clears the field here.
        if (ugenoTemplate != null) {
            String templateId = ugenoTemplate.getTemplateId();
            String templateUrl = this.ugenoTemplate.getTemplateUrl();
            if (!TextUtils.isEmpty(templateId)) {
                UgenoUtils.registerTemplate(templateId, templateUrl);
            }
        }
    }

    public void setClickConfig(ClickConfig clickConfig) {
        this.clickConfig = clickConfig;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setDeepLinkInfo(DeepLinkInfo deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
    }

    public void setAdSourceInfo(AdSourceInfo adSourceInfo) {
        this.adSourceInfo = adSourceInfo;
    }

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }

    public void setTimingConfig(TimingConfig timingConfig) {
        this.timingConfig = timingConfig;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setFilterInfo(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    public void setPendantInfo(PendantInfo pendantInfo) {
        this.pendantInfo = pendantInfo;
    }

    public void setRenderInfo(RenderInfo renderInfo) {
        this.renderInfo = renderInfo;
    }

    public void setPreloadInfo(PreloadInfo preloadInfo) {
        this.preloadInfo = preloadInfo;
    }

    public void setComplianceInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setExtendedInfo(ExtendedInfo extendedInfo) {
        this.extendedInfo = extendedInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        // Creates the video holder on demand, so the first call turns a null holder into one that
        // carries this video info.
        if (videoHolder == null) {
            videoHolder = new VideoHolder();
        }
        videoHolder.setVideoInfo(videoInfo);
    }

    public void setBrandInfo(BrandInfo brandInfo) {
        this.brandInfo = brandInfo;
    }

    public void setInteractionInfo(InteractionInfo interactionInfo) {
        this.interactionInfo = interactionInfo;
    }

    public void setPlayableInfo(PlayableInfo playableInfo) {
        this.playableInfo = playableInfo;
    }

    public void setLandingPageInfo(LandingPageInfo landingPageInfo) {
        this.landingPageInfo = landingPageInfo;
    }

    /**
     * These holders are plain storage reached through their getters and setters; toJson writes
     * none of them.
     */
    private AdConfig adConfig;
    private AdConfig3 adConfig3;
    private AdConfig4 adConfig4;
    private AdConfig5 adConfig5;
    private InteractionConfig interactionConfig;
    private AdPlaybackConfig playbackConfig;
    private PlayableSettings playableSettings;
    private AdModeConfig modeConfig;
    private AdExtraInfo extraInfo;
    private TemplateMap templateMap;
    private VideoSettings videoSettings;
    /**
     * This is separate from adDisplayConfig, the AdDisplayConfig2 that the display getters above
     * read. Setting this one changes none of their values or defaults.
     */
    private AdDisplayConfig displayConfig;
    private FrequencyConfig2 frequencyConfig;
    private String identifier;
    private String playUrl;

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public AdConfig3 getAdConfig3() {
        return adConfig3;
    }

    public void setAdConfig3(AdConfig3 adConfig3) {
        this.adConfig3 = adConfig3;
    }

    public AdConfig4 getAdConfig4() {
        return adConfig4;
    }

    public void setAdConfig4(AdConfig4 adConfig4) {
        this.adConfig4 = adConfig4;
    }

    public AdConfig5 getAdConfig5() {
        return adConfig5;
    }

    public void setAdConfig5(AdConfig5 adConfig5) {
        this.adConfig5 = adConfig5;
    }

    public InteractionConfig getInteractionConfig() {
        return interactionConfig;
    }

    public void setInteractionConfig(InteractionConfig interactionConfig) {
        this.interactionConfig = interactionConfig;
    }

    public AdPlaybackConfig getPlaybackConfig() {
        return playbackConfig;
    }

    public void setPlaybackConfig(AdPlaybackConfig playbackConfig) {
        this.playbackConfig = playbackConfig;
    }

    public PlayableSettings getPlayableSettings() {
        return playableSettings;
    }

    public void setPlayableSettings(PlayableSettings playableSettings) {
        this.playableSettings = playableSettings;
    }

    public AdModeConfig getModeConfig() {
        return modeConfig;
    }

    public void setModeConfig(AdModeConfig modeConfig) {
        this.modeConfig = modeConfig;
    }

    public AdExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(AdExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public TemplateMap getTemplateMap() {
        return templateMap;
    }

    public void setTemplateMap(TemplateMap templateMap) {
        this.templateMap = templateMap;
    }

    public VideoSettings getVideoSettings() {
        return videoSettings;
    }

    public void setVideoSettings(VideoSettings videoSettings) {
        this.videoSettings = videoSettings;
    }

    public FrequencyConfig2 getFrequencyConfig() {
        return frequencyConfig;
    }

    public void setFrequencyConfig(FrequencyConfig2 frequencyConfig) {
        this.frequencyConfig = frequencyConfig;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getAdType() {
        // Returns adTypeValue, the same field as getAdTypeValue, not adTypeCode.
        return adTypeValue;
    }

    public boolean isDynamic() {
        return isDynamic(this);
    }

    public int getRenderMode() {
        // Computed by AdUtils2 on every call rather than stored.
        return AdUtils2.getRenderMode(this);
    }

    public AdDisplayConfig getDisplayConfig() {
        return displayConfig;
    }

    public void setDisplayConfig(AdDisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
    }

    private int videoType;
    private int videoMode;
    private JSONObject ugenoData;
    private AdAnchorInfo anchorInfo;
    private int dialogType;
    private ScoreConfig scoreConfig;

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public JSONObject getUgenoData() {
        return ugenoData;
    }

    public AdAnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public String getRoomId() {
        // Null when no anchor info is set.
        return anchorInfo == null ? null : anchorInfo.getRoomId();
    }

    public int getDialogType() {
        return dialogType;
    }

    public ScoreConfig getScoreConfig() {
        return scoreConfig;
    }

    public String getResource() {
        // Returns the URL stored by setCachedUrl.
        return cachedUrl;
    }

    public List<AdExt> getImageList() {
        // Returns a new list on every call, so adding to or removing from it leaves images
        // unchanged; the elements themselves are shared.
        return new ArrayList<AdExt>(images);
    }

    // An ad stays usable until its expire time (seconds since the epoch); none set means it does not expire.
    public boolean isValid() {
        // With expireTime 1000 and a clock of 999,500 ms, 999 is below 1000, so the ad is still
        // valid; at 1,000,000 ms it is not.
        return expireTime <= 0 || System.currentTimeMillis() / 1000L < expireTime;
    }

    private int playType;
    private Object videoOptions;
    private String renderVersion;

    public int getPlayType() {
        return playType;
    }

    public Object getVideoOptions() {
        return videoOptions;
    }

    // The stats payload writes this under the same key as getRenderMode(): one setting, the express render type.
    public int getRenderEngine() {
        return getRenderMode();
    }

    public String getRenderVersion() {
        return renderVersion;
    }
}
