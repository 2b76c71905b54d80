package com.bytedance.sdk.openadsdk.core.config2;

import android.text.TextUtils;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.widget.web.MultiWebview;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.FrequencyConfig;
import com.bytedance.sdk.openadsdk.core.config.ModuleConfig;
import com.bytedance.sdk.openadsdk.core.config.RawInfo;
import com.bytedance.sdk.openadsdk.core.config.RemoteConfigCache;
import com.bytedance.sdk.openadsdk.core.config.ResourceManager;
import com.bytedance.sdk.openadsdk.core.config.WebUrlFilter;
import com.bytedance.sdk.openadsdk.core.detect.whitescreen.WhiteScreenChecker;
import com.bytedance.sdk.openadsdk.core.device2.DeviceHelper;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressContainer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import strings.codec.runtime.keys.KeyDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {
    private static final String NULL_DEFAULT = null;
    private boolean featureEnabled;
    private String channelTag;
    private boolean preloadEnabled;
    private long configTime;
    private ConfigItem configItem;
    private JSONObject rootExtras;
    private int reportLevel;
    private String regionTag;
    private String primaryHost;
    private JSONObject reportConfig;
    private String settingsId;
    private JSONObject uploadConfig;
    private NativeExpressContainer expressContainer;
    private boolean reuseEnabled;
    private JSONObject storeExtras;
    private String secondaryHost;
    private WhiteScreenChecker whiteScreenChecker;
    private String templateId;
    private RawInfo rawInfo;
    private int refreshLimit = Integer.MAX_VALUE;
    private int fetchLimit = Integer.MAX_VALUE;
    private int loadMode = Integer.MIN_VALUE;
    private int retryMode = Integer.MIN_VALUE;
    private int requestMode = Integer.MIN_VALUE;
    private int cachePolicy = -1;
    private int uploadMode = Integer.MIN_VALUE;
    private String eventTag = null;
    public int adMode = 0;
    private int intervalMillis = Integer.MIN_VALUE;
    private int splashMode = Integer.MAX_VALUE;
    public int maxCacheCount = 10;
    private int insertMode = Integer.MAX_VALUE;
    private com.bytedance.sdk.openadsdk.core.log2.LogConfig logConfig = null;
    private com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig dislikeConfig = null;
    private boolean compactMode = false;
    private int networkMode = Integer.MAX_VALUE;
    private JSONObject extraParams = null;
    private String extraJson = "";
    private int parsedMode = Integer.MAX_VALUE;
    private int batchSize = Integer.MAX_VALUE;
    private long lastUpdateTime = 0L;
    private Set<String> allowedUrls = new ConcurrentSkipListSet<>();
    private Set<String> blackList = new ConcurrentSkipListSet<>();
    private Set<String> filterSet = new ConcurrentSkipListSet<>();
    private int reportRate = Integer.MAX_VALUE;
    private int upperLimit = Integer.MAX_VALUE;
    private long timeoutMillis = 2147483647L;
    private int retryCount = Integer.MAX_VALUE;
    private int samplePercent = Integer.MAX_VALUE;
    private int playMode = Integer.MAX_VALUE;
    private int displayMode = Integer.MAX_VALUE;
    private int defaultThreshold = 0;
    private long defaultDelayMillis = 0L;
    private int threshold = 0;
    private long delayMillis = 0L;
    private int bannerMode = Integer.MAX_VALUE;
    private JSONObject networkExtras = null;
    private JSONObject jsExtras = null;
    private int maxRetries = 3;
    private final int defaultPriority = com.bytedance.sdk.openadsdk.common.defaults.PriorityDefaults.get();
    private int priority = defaultPriority;
    private int loadCount = Integer.MAX_VALUE;
    private int refreshIntervalSeconds = Integer.MAX_VALUE;
    private String toolValue = null;
    private String templateHost = null;
    private int percentLimit = Integer.MAX_VALUE;
    private int loadTimeoutMillis = Integer.MAX_VALUE;
    private int shortTimeoutMillis = Integer.MAX_VALUE;
    private int animationDelay = 0;
    private float scaleFactor = 0.0F;
    private float ratio = 0.0F;
    private boolean lazyLoad = false;
    private float upperRatio = 8.5F;
    private float lowerRatio = 7.3F;
    private String primaryUrl = null;
    private String secondaryUrl = null;
    private String scheme = StringDecoder.decode(new byte[]{}, 115);
    private int showMode = Integer.MAX_VALUE;
    private int skipCount = Integer.MAX_VALUE;
    private int bufferCount = 3;
    private int jumpMode = 2;
    private float fallbackRatio = -1.0F;
    private float playRatio = 2.1474836E09F;
    private JSONObject ratioConfig = null;
    private int clickLimit = Integer.MAX_VALUE;
    private int concurrency = 2;
    private JSONObject cachedJson = null;
    private JSONObject sdkExtras = null;
    private boolean rewardFlag = false;
    private int preloadCount = 3;
    private int jumpLimit = 0;
    private int windowMode = 1;
    private int code = Integer.MAX_VALUE;
    private JSONObject zoneConfig = null;
    private int imageMode = 0;
    private int groupFlag = 0;
    private int groupValue = 0;
    private String groupName = null;
    private int exposureMode = 1;
    private boolean trackingEnabled = false;
    private JSONObject guideConfig = null;
    private int trackMode = 1;
    private String fallbackScheme = StringDecoder.decode(new byte[]{}, 64);
    private int trafficMode = 0;
    private ToggleConfig toggleConfig = new ToggleConfig();
    private int offsetMode = 0;
    private int linkMode = 0;
    private String linkValue = "";
    private String keyName = StringDecoder.decode(new byte[]{}, 183);
    private int maxItems = -1;
    private long jitterMillis = -1L;
    private int yieldMode = 0;
    private long fetchTimeoutMillis = 2147483647L;
    private int autoMode = Integer.MAX_VALUE;
    private int overlayMode = Integer.MAX_VALUE;
    private int errorMode = Integer.MAX_VALUE;
    private int degradeLevel = Integer.MAX_VALUE;
    private int jitterMode = Integer.MAX_VALUE;
    private JSONObject sensorConfig = null;
    public volatile com.bytedance.sdk.component.storage.kv.CacheStore adLoader = null;
    private JSONObject optionConfig = null;
    private boolean localEnabled = false;
    private boolean injectEnabled = false;
    private boolean inlineEnabled = false;

    @Override
    public void applyConfig(JSONObject json) {
        primaryUrl = json.optString(KeyDecoder.decode(new byte[]{}, 114),
                KeyDecoder.decode(new byte[]{}, 28));
        secondaryUrl = json.optString(KeyDecoder.decode(new byte[]{}, 45), "");
        toolValue = json.optString(KeyDecoder.decode(new byte[]{}, 156),
                StringDecoder.decode(new byte[]{}, 61));
        templateHost = json.optString(KeyDecoder.decode(new byte[]{}, 92),
                KeyDecoder.decode(new byte[]{}, 117));
        settingsId = json.optString(KeyDecoder.decode(new byte[]{}, 98));
        rootExtras = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 35));
        configTime = json.optLong(StringDecoder.decode(new byte[]{}, 13));
        JSONObject storeSection = json.optJSONObject(StringDecoder.decode(new byte[]{}, 88));
        com.bytedance.sdk.openadsdk.core.cache2.SettingsStore.Editor editor = new com.bytedance.sdk.openadsdk.core.cache2.SettingsStore.Editor();
        if (storeSection != null) {
            editor.setDurationMillis(storeSection.optLong(StringDecoder.decode(new byte[]{}, 248)) * 1000L);
            editor.setCount(storeSection.optInt(KeyDecoder.decode(new byte[]{}, 27)));
            editor.setRate((float) storeSection.optDouble(StringDecoder.decode(new byte[]{}, 44)));
        }
        loadCount = json.optInt(StringDecoder.decode(new byte[]{}, 118), 5);
        refreshIntervalSeconds = json.optInt(StringDecoder.decode(new byte[]{}, 131), 3600);
        regionTag = json.optString(StringDecoder.decode(new byte[]{}, 222), NULL_DEFAULT);
        extraFlag = json.optBoolean(StringDecoder.decode(new byte[]{}, 205));
        JSONObject pairSection = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 174));
        if (pairSection != null) {
            editor.setPrimaryValue(pairSection.optString(StringDecoder.decode(new byte[]{}, 128)));
            editor.setSecondaryValue(pairSection.optString(StringDecoder.decode(new byte[]{}, 184)));
        } else {
            com.bytedance.sdk.openadsdk.core.cache2.SettingsStore.getInstance().reset();
        }
        clickLimit = json.optInt(StringDecoder.decode(new byte[]{}, 24), 1);
        rewardFlag = json.optBoolean(StringDecoder.decode(new byte[]{}, 205), false);
        applyNestedConfig(json.optJSONObject(KeyDecoder.decode(new byte[]{}, 226)));
        JSONObject ratioSection = json.optJSONObject(StringDecoder.decode(new byte[]{}, 61));
        ratioConfig = ratioSection;
        if (ratioSection != null) {
            playRatio = (float) ratioSection.optDouble(KeyDecoder.decode(new byte[]{}, 87), 1.0);
            // Without its own entry the fallback ratio follows the play ratio.
            if (ratioConfig.has(KeyDecoder.decode(new byte[]{}, 82))) {
                fallbackRatio = (float) ratioConfig.optDouble(StringDecoder.decode(new byte[]{}, 93));
            } else {
                fallbackRatio = playRatio;
            }
        } else {
            playRatio = 1.0F;
        }
        templateId = json.optString(KeyDecoder.decode(new byte[]{}, 195));
        rawInfo = RawInfo.wrap(json.optJSONObject(StringDecoder.decode(new byte[]{}, 118)));
        parsedMode = parseMode(json);
        Logger2.log(StringDecoder.decode(new byte[]{}, 122),
                new StringBuilder(KeyDecoder.decode(new byte[]{}, 130)).append(parsedMode).toString());
        reportRate = json.optInt(StringDecoder.decode(new byte[]{}, 169), 0);
        upperLimit = json.optInt(KeyDecoder.decode(new byte[]{}, 178), Integer.MAX_VALUE);
        batchSize = json.optInt(KeyDecoder.decode(new byte[]{}, 185), 1);
        percentLimit = json.optInt(StringDecoder.decode(new byte[]{}, 139), 100);
        com.bytedance.sdk.openadsdk.core.cache2.AdConfigManager.getInstance().update(json);
        JSONObject settings = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 173));
        com.bytedance.sdk.openadsdk.core.cache2.SettingsStore.Editor targetEditor;
        if (settings != null) {
            primaryHost = settings.optString(StringDecoder.decode(new byte[]{}, 96),
                    KeyDecoder.decode(new byte[]{}, 115));
            versionOption = settings.optInt(KeyDecoder.decode(new byte[]{}, 241), 1);
            secondaryHost = settings.optString(StringDecoder.decode(new byte[]{}, 198),
                    StringDecoder.decode(new byte[]{}, 149));
            featureEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 146), false);
            preloadEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 68), false);
            quickOption = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 108), false) ? 1 : 0;
            loadTimeoutMillis = settings.optInt(StringDecoder.decode(new byte[]{}, 91), 5000);
            shortTimeoutMillis = settings.optInt(KeyDecoder.decode(new byte[]{}, 95), 500);
            animationDelay = settings.optInt(StringDecoder.decode(new byte[]{}, 105),
                    300);
            scaleFactor = (float) settings.optDouble(KeyDecoder.decode(new byte[]{}, 182),
                    4.5);
            ratio = (float) settings.optDouble(StringDecoder.decode(new byte[]{}, 125), 1.0);
            lazyLoad = settings.optBoolean(StringDecoder.decode(new byte[]{}, 16), false);
            String containerSpec = settings.optString(KeyDecoder.decode(new byte[]{}, 122));
            if (!TextUtils.isEmpty(containerSpec)) {
                expressContainer = NativeExpressContainer.fromString(containerSpec);
            }
            showMode = settings.optInt(StringDecoder.decode(new byte[]{}, 99), 1);
            editor.setEnabled(settings.optBoolean(KeyDecoder.decode(new byte[]{},
                    129), false));
            loadMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 210), 0);
            requestMode = settings.optInt(StringDecoder.decode(new byte[]{}, 154), 1);
            retryMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 185), -1);
            skipCount = settings.optInt(StringDecoder.decode(new byte[]{}, 73), 3);
            bufferCount = settings.optInt(KeyDecoder.decode(new byte[]{}, 181), 3);
            jumpMode = settings.optInt(StringDecoder.decode(new byte[]{}, 186), 2);
            scheme = settings.optString(StringDecoder.decode(new byte[]{}, 113),
                    KeyDecoder.decode(new byte[]{}, 76));
            fallbackScheme = settings.optString(StringDecoder.decode(new byte[]{}, 171), KeyDecoder.decode(new byte[]{}, 163));
            networkMode = settings.optInt(StringDecoder.decode(new byte[]{}, 225),
                    1);
            editor.setCode(settings.optInt(StringDecoder.decode(new byte[]{}, 190), 40001));
            com.bytedance.sdk.component.network.impl.NetworkConfig.getInstance().setEnabled(networkMode != 2);
            playMode = settings.optInt(StringDecoder.decode(new byte[]{}, 88), 0);
            retryCount = settings.optInt(KeyDecoder.decode(new byte[]{}, 255), 10);
            timeoutMillis = settings.optLong(StringDecoder.decode(new byte[]{}, 125), 5000L);
            samplePercent = settings.optInt(KeyDecoder.decode(new byte[]{}, 94), 100);
            displayMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 166), 1);
            cachePolicy = settings.optInt(KeyDecoder.decode(new byte[]{}, 246), -1);
            uploadMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 11), 0);
            delayMillis = settings.optLong(StringDecoder.decode(new byte[]{}, 46), defaultDelayMillis);
            threshold = settings.optInt(KeyDecoder.decode(new byte[]{}, 134), defaultThreshold);
            insertMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 206), 1);
            adMode = settings.optInt(StringDecoder.decode(new byte[]{}, 1), 0);
            intervalMillis = settings.optInt(StringDecoder.decode(new byte[]{}, 129), 1000);
            splashMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 59), 0);
            reportLevel = settings.optInt(KeyDecoder.decode(new byte[]{}, 28), 0);
            networkExtras = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 87));
            jsExtras = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 184));
            maxRetries = settings.optInt(StringDecoder.decode(new byte[]{}, 174), 5);
            uploadConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 252));
            reportConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 132));
            this.code = settings.optInt(StringDecoder.decode(new byte[]{}, 171), 0);
            zoneConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 88));
            storeExtras = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 203));
            editor.setMaxCount(settings.optInt(StringDecoder.decode(new byte[]{},
                    239), 14));
            editor.setMode(settings.optInt(KeyDecoder.decode(new byte[]{}, 200), 1));
            editor.setFlag(settings.optInt(StringDecoder.decode(new byte[]{},
                    51), 0));
            editor.setLevel(settings.optInt(KeyDecoder.decode(new byte[]{}, 178), 0));
            editor.setTag(settings.optString(StringDecoder.decode(new byte[]{}, 195), ""));
            editor.setExtras(storeExtras);
            editor.setPercent(settings.optInt(StringDecoder.decode(new byte[]{}, 18), 100));
            JSONObject optionSection = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 1));
            if (optionSection != null) {
                localEnabled = optionSection.optBoolean(StringDecoder.decode(new byte[]{}, 63));
                optionConfig = optionSection.optJSONObject(KeyDecoder.decode(new byte[]{}, 35));
                injectEnabled = optionSection.optBoolean(StringDecoder.decode(new byte[]{}, 127));
            }
            JSONObject ratioLimits = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 56));
            if (ratioLimits != null) {
                inlineEnabled = ratioLimits.optBoolean(KeyDecoder.decode(new byte[]{}, 123));
                String upperRatioKey = KeyDecoder.decode(new byte[]{}, 118);
                targetEditor = editor;
                upperRatio = (float) ratioLimits.optDouble(upperRatioKey);
                lowerRatio = (float) ratioLimits.optDouble(KeyDecoder.decode(new byte[]{}, 238));
            } else {
                targetEditor = editor;
            }
            priority = settings.optInt(StringDecoder.decode(new byte[]{}, 191), defaultPriority);
            bannerMode = settings.optInt(StringDecoder.decode(new byte[]{}, 42), 0);
            eventTag = settings.optString(KeyDecoder.decode(new byte[]{}, 199), "");
            preloadCount = settings.optInt(StringDecoder.decode(new byte[]{}, 31), 3);
            maxCacheCount = settings.optInt(KeyDecoder.decode(new byte[]{}, 94), 10);
            maxItems = settings.optInt(KeyDecoder.decode(new byte[]{}, 235), 5);
            jitterMillis = settings.optLong(KeyDecoder.decode(new byte[]{}, 157), 0L);
            whiteScreenChecker = WhiteScreenChecker.fromJson(settings.optJSONObject(KeyDecoder.decode(new byte[]{},
                    233)));
            jumpLimit = settings.optInt(KeyDecoder.decode(new byte[]{}, 156), 0);
            windowMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 150), 1);
            imageMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 20), 0);
            logConfig = com.bytedance.sdk.openadsdk.core.log2.LogConfig.fromJson(settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 200)));
            dislikeConfig = com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig.fromJson(settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 99)));
            compactMode = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 113), false);
            JSONObject groupSection = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 115));
            if (groupSection != null) {
                groupFlag = groupSection.optInt(KeyDecoder.decode(new byte[]{}, 32), 0);
                groupValue = groupSection.optInt(KeyDecoder.decode(new byte[]{}, 164), 0);
                groupName = groupSection.optString(KeyDecoder.decode(new byte[]{}, 13), "");
            }
            exposureMode = settings.optInt(StringDecoder.decode(new byte[]{}, 202), 1);
            sdkExtras = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 121));
            com.bytedance.sdk.openadsdk.core.config4.AdSettingsLoader.refresh();
            trackingEnabled = settings.optBoolean(StringDecoder.decode(new byte[]{}, 67),
                    false);
            configItem = ConfigItem.fromJson(settings.optJSONObject(StringDecoder.decode(new byte[]{}, 245)));
            guideConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 221));
            sensorConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 90));
            com.bytedance.sdk.component.panglearmor.s.SensorConfig.getInstance().update(sensorConfig);
            trackMode = settings.optInt(StringDecoder.decode(new byte[]{}, 53), 1);
            trafficMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 106), 0);
            offsetMode = settings.optInt(StringDecoder.decode(new byte[]{}, 161), 0);
            reportBatch = settings.optInt(KeyDecoder.decode(new byte[]{}, 222), 0);
            channelTag = settings.optString(StringDecoder.decode(new byte[]{}, 117), "");
            if ((linkMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 136),
                    0)) == 1) {
                linkValue = settings.optString(StringDecoder.decode(new byte[]{}, 204), "");
            }
            JSONObject keySection = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 10));
            if (keySection != null) {
                String name = keySection.optString(KeyDecoder.decode(new byte[]{}, 142), "");
                String value = keySection.optString(StringDecoder.decode(new byte[]{}, 239), "");
                // The pair is replaced only when both parts are present.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    keyName = name;
                    keyValue = value;
                }
            }
            com.bytedance.sdk.openadsdk.core.net.request.util.AdRequestUtils.setKeys(keyName, keyValue);
            crossMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 70), 0);
            yieldMode = settings.optInt(KeyDecoder.decode(new byte[]{},
                    91), 0);
            fetchTimeoutMillis = settings.optLong(StringDecoder.decode(new byte[]{},
                    124), 3000L);
            autoMode = settings.optInt(StringDecoder.decode(new byte[]{}, 44), 0);
            overlayMode = settings.optInt(StringDecoder.decode(new byte[]{}, 151), 0);
            errorMode = settings.optInt(StringDecoder.decode(new byte[]{}, 206), 0);
            degradeLevel = settings.optInt(KeyDecoder.decode(new byte[]{}, 105), 2);
            jitterMode = settings.optInt(StringDecoder.decode(new byte[]{}, 78), 1);
            getPreferences().edit()
                    .putBoolean(KeyDecoder.decode(new byte[]{}, 64),
                    settings.optBoolean(StringDecoder.decode(new byte[]{}, 200), false)).apply();
            configFlag = settings.optInt(KeyDecoder.decode(new byte[]{}, 159), 0);
            defaultChecked = settings.optBoolean(StringDecoder.decode(new byte[]{},
                    14), true);
            switchConfig = SwitchConfig.fromJson(settings.optString(KeyDecoder.decode(new byte[]{}, 186)));
            toggleConfig = ToggleConfig.fromJson(settings.optString(KeyDecoder.decode(new byte[]{},
                    12)));
            guardEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 63), false);
            updateThreshold = settings.optInt(KeyDecoder.decode(new byte[]{}, 191), 0);
            dynamicEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 142), false);
            frequencyEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 165), false);
            kernelMode = settings.optInt(StringDecoder.decode(new byte[]{}, 110), 1);
            mediaMode = settings.optInt(StringDecoder.decode(new byte[]{}, 63), 1);
            reuseEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 252), false);
            jsEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 93), true);
            impressionMode = settings.optInt(StringDecoder.decode(new byte[]{}, 120), 1);
            JSONObject featureSection = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 197));
            if (featureSection != null) {
                kitEnabled = featureSection.optBoolean(KeyDecoder.decode(new byte[]{}, 93), false);
                gestureEnabled = featureSection.optBoolean(KeyDecoder.decode(new byte[]{}, 225), false);
                cacheEnabled = featureSection.optBoolean(KeyDecoder.decode(new byte[]{}, 70), false);
            }
            DeviceHelper.refresh();
            domainFlag = settings.optBoolean(KeyDecoder.decode(new byte[]{},
                    19), false);
            int maxWebViewCount = settings.optInt(StringDecoder.decode(new byte[]{}, 182));
            MultiWebview.setMaxWebViewCount(maxWebViewCount);
            getReader().putInt(KeyDecoder.decode(new byte[]{}, 141), maxWebViewCount);
            new com.bytedance.sdk.openadsdk.core.dj.cache.FileCacheManager().applyCacheConfig(settings);
        } else {
            targetEditor = editor;
        }
        JSONObject editorOption = json.optJSONObject(StringDecoder.decode(new byte[]{}, 233));
        if (editorOption != null) {
            targetEditor.setOption(editorOption.optInt(StringDecoder.decode(new byte[]{}, 230), 1));
        }
        targetEditor.apply();
        WebUrlFilter.loadConfig(json);
        AdConfig4.parseConfig(json);
        ModuleConfig.parse(json);
        com.bytedance.sdk.openadsdk.core.config.SdkConfig.parse(json);
        RemoteConfigCache.loadFromJson(json);
        new com.bytedance.sdk.openadsdk.core.task.DelayedTask(StringDecoder.decode(new byte[]{}, 252)).execute(new Runnable() {
            @Override
            public void run() {
                // Bundle changes are mirrored into the shared cache store.
                ResourceManager.setup(json, new ResourceManager.ResourceListener() {
                    @Override
                    public void onBundleRemoved(ResourceManager.ResourceBundle bundle) {
                        ResourceManager.removeBundle(AdConfig.this.adLoader, bundle);
                    }

                    @Override
                    public void onBundleAdded(ResourceManager.ResourceBundle bundle) {
                        ResourceManager.addBundle(AdConfig.this.adLoader, bundle);
                    }
                });
            }
        });
        FrequencyConfig.parse(json);
        lastUpdateTime = System.currentTimeMillis();
        allowedUrls.clear();
        JSONArray allowedArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 36));
        if (allowedArray != null) {
            int length = allowedArray.length();
            for (int i = 0; i < length; i++) {
                String item = allowedArray.optString(i);
                if (!TextUtils.isEmpty(item)) {
                    allowedUrls.add(item);
                }
            }
        }
        synchronized (blackList) {
            blackList.clear();
            JSONArray blockedArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 251));
            if (blockedArray != null) {
                int length = blockedArray.length();
                for (int i = 0; i < length; i++) {
                    String item = blockedArray.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        blackList.add(item);
                    }
                }
            }
        }
        synchronized (filterSet) {
            filterSet.clear();
            JSONArray filterArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 127));
            if (filterArray != null) {
                int length = filterArray.length();
                for (int i = 0; i < length; i++) {
                    String item = filterArray.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        filterSet.add(item);
                    }
                }
            }
        }
        JSONObject extras = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 11));
        if (extras != null) {
            extraJson = extras.toString();
        } else {
            extraJson = "";
        }
        extraParams = extras;
        try {
            JSONObject settingsSection = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 203));
            if (settingsSection != null) {
                settingsJson = settingsSection.toString();
                settingsMap.clear();
                Iterator<String> iterator = settingsSection.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = settingsSection.opt(key);
                    settingsMap.put(key, value);
                }
            }
        } catch (Exception e) {}
        if (com.bytedance.sdk.openadsdk.core.cache2.AdConfigManager.getInstance().isEnabled()) {
            saveConfig(json);
        } else if (!AdSdkManager.getInstance().isReady()) {
            saveConfig(json);
        }
        com.bytedance.sdk.openadsdk.tools.DebugTool.setValue(15, toolValue);
        // Host overrides are applied only while the debug tool is enabled.
        if (com.bytedance.sdk.openadsdk.tools.DebugTool.isEnabled()) {
            JSONObject debugSection = null;
            if (settings != null) {
                debugSection = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 78));
            }
            if (debugSection != null) {
                if (debugSection.has(KeyDecoder.decode(new byte[]{}, 15))) {
                    try {
                        String host = new URL(debugSection.optString(KeyDecoder.decode(new byte[]{}, 72))).getHost();
                        if (!TextUtils.isEmpty(host)) {
                            AdSdkManager.getInstance().setHost(host);
                        }
                    } catch (MalformedURLException e) {}
                }
                if (!TextUtils.isEmpty(AdSdkManager.getInstance().getHost())) {
                    if (debugSection.has(KeyDecoder.decode(new byte[]{}, 239))) {
                        AdSdkManager.getInstance().setPrimaryOverride(debugSection.optString(StringDecoder.decode(new byte[]{}, 212)));
                    }
                    if (debugSection.has(KeyDecoder.decode(new byte[]{}, 207))) {
                        AdSdkManager.getInstance().setSecondaryOverride(debugSection.optString(StringDecoder.decode(new byte[]{}, 2)));
                    }
                }
            }
        }
        concurrency = json.optInt(StringDecoder.decode(new byte[]{}, 209), concurrency);
        JSONObject videoSection = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 157));
        this.cachedJson = videoSection;
        if (videoSection != null) {
            com.bykv.vk.openvk.component.video.config.VideoConfig.apply(videoSection);
        }
        syncSettings();
        persist();
        com.bytedance.sdk.openadsdk.core.log2.AdLog.logConfig(logConfig);
        runInBackground();
    }
}
