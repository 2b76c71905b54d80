package com.bytedance.sdk.openadsdk.core.config2;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.widget.web.MultiWebview;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdStatusResult;
import com.bytedance.sdk.openadsdk.core.config.ParsedConfig;
import com.bytedance.sdk.openadsdk.core.config.RawInfo;
import com.bytedance.sdk.openadsdk.core.config.ResourceManager;
import com.bytedance.sdk.openadsdk.core.config.SdkConfig;
import com.bytedance.sdk.openadsdk.core.config.WebUrlFilter;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressContainer;
import com.strings.codec.base.StringCodec;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import app.strings.codec.util.text.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig implements SettingsProvider {
    private static final String emptyString = null;
    private AdStatusResult statusResult;
    private boolean autoPlayEnabled;
    private String appName;
    private String appId;
    private boolean wifiOnly;
    private long cacheTime;
    private StoredOptions storedOptions;
    private JSONObject apiConfig;
    private int adType;
    private String adUnitId;
    private String hostName;
    private String phase;
    private JSONObject adPolicy;
    private String deviceCode;
    private JSONObject configJson;
    private NativeExpressContainer expressConfig;
    private boolean autoRetry;
    private JSONObject dislikeConfig;
    private String mediaPath;
    private String fallbackUrl;
    private ParsedConfig parsedConfig;
    private int bidFloor = Integer.MAX_VALUE;
    private Set<String> allowedUrls = Collections.synchronizedSet(new HashSet<>());
    private int bufferTime = Integer.MAX_VALUE;
    private int ctaDelay = Integer.MAX_VALUE;
    private int clickInterval = Integer.MAX_VALUE;
    private int pageLimit = Integer.MAX_VALUE;
    private String channelName = null;
    private int dataCount = Integer.MAX_VALUE;
    private int imageQuality = Integer.MAX_VALUE;
    private int minFrames = Integer.MIN_VALUE;
    private int jumpMode = Integer.MIN_VALUE;
    private int bannerMode = Integer.MIN_VALUE;
    private int depth = -1;
    private int activeMode = Integer.MIN_VALUE;
    private String adTag = null;
    public int loadMode = 0;
    private int connectTimeoutMs = Integer.MIN_VALUE;
    private int countdown = Integer.MAX_VALUE;
    public int maxCount = 10;
    private int fallbackMode = Integer.MAX_VALUE;
    private com.bytedance.sdk.openadsdk.core.log2.LogConfig uvConfig = null;
    private com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig dislikeConfig2 = null;
    private boolean initialized = false;
    private int switchMode = Integer.MAX_VALUE;
    private JSONObject extraJson = null;
    private String extraJsonText = "";
    private int retryCount = Integer.MAX_VALUE;
    private int maxLevel = Integer.MAX_VALUE;
    private long lastFetchTime = 0L;
    private Set<String> blackList = new ConcurrentSkipListSet<>();
    private Set<String> deviceKeys = new ConcurrentSkipListSet<>();
    private Set<String> abExps = new ConcurrentSkipListSet<>();
    private int cacheExpireDays = Integer.MAX_VALUE;
    private long readTimeoutMs = 2147483647L;
    private int batchSize = Integer.MAX_VALUE;
    private int percentLimit = Integer.MAX_VALUE;
    private int limitMode = Integer.MAX_VALUE;
    private int preloadMode = Integer.MAX_VALUE;
    private int defaultAttempts = 0;
    private long defaultDuration = 0L;
    private int attempts = 0;
    private long duration = 0L;
    private int cacheMode = Integer.MAX_VALUE;
    private JSONObject abConfig = null;
    private JSONObject extraConfig = null;
    private int maxRetries = 3;
    private final int defaultLevel = com.bytedance.sdk.openadsdk.support.base.DefaultValues.getDefaultLevel();
    private int level = defaultLevel;
    private int refreshCount = Integer.MAX_VALUE;
    private int intervalSeconds = Integer.MAX_VALUE;
    private String appKey = null;
    private int sampleRate = Integer.MAX_VALUE;
    private int timeoutMs = Integer.MAX_VALUE;
    private int delayMs = Integer.MAX_VALUE;
    private int gapMs = 0;
    private float cornerRadius = 0.0F;
    private float ratio = 0.0F;
    private boolean autoLoad = false;
    private float gravityThreshold = 8.5F;
    private float shakeThreshold = 7.3F;
    private String secondaryName = null;
    private String versionTag = null;
    private String appKey2 = StringCodec.decode(new byte[]{}, 115);
    private int enabledMode = Integer.MAX_VALUE;
    private int limit = Integer.MAX_VALUE;
    private int maxAttempts = 3;
    private int minAttempts = 2;
    private volatile boolean loaded = false;
    private float aspectRatio = -1.0F;
    private float maxScale = 2.1474836E09F;
    private JSONObject ruleConfig = null;
    private int clickCount = Integer.MAX_VALUE;
    private int concurrency = 2;
    private JSONObject videoConfig = null;
    private JSONObject refreshConfig = null;
    private boolean forceRefresh = false;
    private int queueSize = 3;
    private int jumpCount = 0;
    private int webMode = 1;
    private int errorLimit = Integer.MAX_VALUE;
    private JSONObject templateConfig = null;
    private int code = 0;
    private String missingValue = null;
    private int genFailCount = 0;
    private int viewMode = 0;
    private String baseUrl = null;
    private int exposeMode = 1;
    private boolean enabled = true;
    private boolean paused = false;
    private JSONObject sensorConfig = null;
    private int trackMode = 1;
    private String audioMode = StringCodec.decode(new byte[]{}, 64);
    private int launchCount = 0;
    private ExtraSettings extraSettings = new ExtraSettings();
    private int showCount = 0;
    private int dataSwitch = 0;
    private String storedId = "";
    private String prefsId = StringCodec.decode(new byte[]{}, 183);
    private int maxLoads = -1;
    private long expireTime = -1L;
    private int cachedLevel = 0;
    private long waitMs = 2147483647L;
    private int hotPosition = Integer.MAX_VALUE;

    // Reads every stored setting into its field.
    @Override
    public synchronized void loadSettings() {
        getReader();
        loaded = true;
        percentLimit = adLoader.get(StringDecoder.decode(new byte[]{}, 30), 100);
        phase = adLoader.get(StringDecoder.decode(new byte[]{}, 241),
                StringDecoder.decode(new byte[]{}, 213));
        adsMode = adLoader.get(StringDecoder.decode(new byte[]{}, 126), 1);
        mediaPath = adLoader.get(StringDecoder.decode(new byte[]{}, 195),
                StringCodec.decode(new byte[]{}, 41));
        autoPlayEnabled = adLoader.get(StringDecoder.decode(new byte[]{}, 60), false);
        appKey = adLoader.get(StringCodec.decode(new byte[]{}, 29),
                StringDecoder.decode(new byte[]{}, 110));
        deviceCode = adLoader.get(StringDecoder.decode(new byte[]{}, 25), "");
        cacheTime = adLoader.get(StringDecoder.decode(new byte[]{}, 77), 0L);
        intervalSeconds = adLoader.get(StringCodec.decode(new byte[]{}, 53), 3600);
        refreshCount = adLoader.get(StringCodec.decode(new byte[]{}, 253), 5);
        appId = adLoader.get(StringCodec.decode(new byte[]{}, 75), missingValue);
        fallbackUrl = adLoader.get(StringDecoder.decode(new byte[]{}, 160), missingValue);
        parsedConfig = ParsedConfig.parse(adLoader.get(StringDecoder.decode(new byte[]{}, 208), missingValue));
        retryCount = adLoader.get(StringCodec.decode(new byte[]{}, 161), 1);
        limitMode = adLoader.get(StringDecoder.decode(new byte[]{},
                237), 0);
        batchSize = adLoader.get(StringCodec.decode(new byte[]{}, 58), 10);
        readTimeoutMs = adLoader.get(StringCodec.decode(new byte[]{}, 157),
                5000L);
        percentLimit = adLoader.get(StringDecoder.decode(new byte[]{}, 74), 100);
        preloadMode = adLoader.get(StringDecoder.decode(new byte[]{}, 190), 1);
        depth = adLoader.get(StringDecoder.decode(new byte[]{}, 148), -1);
        activeMode = adLoader.get(StringCodec.decode(new byte[]{}, 50), 0);
        attempts = adLoader.get(StringCodec.decode(new byte[]{}, 44), defaultAttempts);
        duration = adLoader.get(StringDecoder.decode(new byte[]{},
                208), defaultDuration);
        loadMode = adLoader.get(StringCodec.decode(new byte[]{}, 93), 0);
        connectTimeoutMs = adLoader.get(StringDecoder.decode(new byte[]{}, 34), 1000);
        countdown = adLoader.get(StringCodec.decode(new byte[]{}, 179), 0);
        expressConfig = NativeExpressContainer.parse(adLoader.get(StringCodec.decode(new byte[]{}, 82), ""));
        MultiWebview.setMaxWebViewCount(adLoader.get(StringCodec.decode(new byte[]{}, 75), 0));
        String apiConfigText = adLoader.get(StringCodec.decode(new byte[]{}, 241), "");
        if (!TextUtils.isEmpty(apiConfigText)) {
            try {
                apiConfig = new JSONObject(apiConfigText);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        String abConfigText = adLoader.get(StringDecoder.decode(new byte[]{}, 140), "");
        if (!TextUtils.isEmpty(abConfigText)) {
            try {
                abConfig = new JSONObject(abConfigText);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        String policyText = adLoader.get(StringDecoder.decode(new byte[]{}, 126), "");
        if (!TextUtils.isEmpty(policyText)) {
            try {
                adPolicy = new JSONObject(policyText);
            } catch (Exception e) {}
        }
        String configText = adLoader.get(StringCodec.decode(new byte[]{}, 174),
                "");
        if (!TextUtils.isEmpty(configText)) {
            try {
                configJson = new JSONObject(configText);
            } catch (Exception e) {
                Logger2.log(StringDecoder.decode(new byte[]{}, 105),
                        new StringBuilder(StringCodec.decode(new byte[]{}, 150)).append(e.getMessage()).toString());
            }
        }
        this.errorLimit = adLoader.get(StringDecoder.decode(new byte[]{}, 31), 0);
        String templateText = adLoader.get(StringCodec.decode(new byte[]{},
                66), "");
        if (!TextUtils.isEmpty(templateText)) {
            try {
                templateConfig = new JSONObject(templateText);
            } catch (Exception e) {
                Logger2.log(StringDecoder.decode(new byte[]{}, 238),
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 228)).append(e.getMessage())
                        .toString());
            }
        }
        String dislikeText = adLoader.get(StringDecoder.decode(new byte[]{}, 172), "");
        if (!TextUtils.isEmpty(dislikeText)) {
            try {
                dislikeConfig = new JSONObject(dislikeText);
            } catch (Exception e) {
                Logger2.log(StringDecoder.decode(new byte[]{}, 74),
                        new StringBuilder(StringCodec.decode(new byte[]{}, 52)).append(e.getMessage()).toString());
            }
        }
        String extraConfigText = adLoader.get(StringCodec.decode(new byte[]{}, 33), "");
        if (!TextUtils.isEmpty(extraConfigText)) {
            try {
                extraConfig = new JSONObject(extraConfigText);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        maxRetries = adLoader.get(StringCodec.decode(new byte[]{}, 76), 5);
        cacheMode = adLoader.get(StringDecoder.decode(new byte[]{}, 140), 0);
        fallbackMode = adLoader.get(StringCodec.decode(new byte[]{}, 21), 1);
        level = adLoader.get(StringDecoder.decode(new byte[]{},
                173), defaultLevel);
        maxCount = adLoader.get(StringDecoder.decode(new byte[]{}, 77), 10);
        cacheExpireDays = adLoader.get(StringDecoder.decode(new byte[]{},
                31), 0);
        hostName = adLoader.get(StringDecoder.decode(new byte[]{}, 26), missingValue);
        expireTime = adLoader.get(StringDecoder.decode(new byte[]{}, 87), 0L);
        maxLoads = adLoader.get(StringCodec.decode(new byte[]{}, 82), 5);
        maxScale = adLoader.get(StringCodec.decode(new byte[]{}, 162), 1.0F);
        maxLevel = adLoader.get(StringDecoder.decode(new byte[]{}, 37), 0);
        sampleRate = adLoader.get(StringDecoder.decode(new byte[]{}, 107), 100);
        timeoutMs = adLoader.get(StringDecoder.decode(new byte[]{}, 199), 5000);
        delayMs = adLoader.get(StringDecoder.decode(new byte[]{}, 240), 500);
        gapMs = adLoader.get(StringDecoder.decode(new byte[]{}, 40), 300);
        cornerRadius = adLoader.get(StringCodec.decode(new byte[]{}, 21), 4.5F);
        autoLoad = adLoader.get(StringDecoder.decode(new byte[]{},
                184), false);
        ratio = adLoader.get(StringDecoder.decode(new byte[]{}, 17),
                1.0F);
        storedFlag = adLoader.get(StringCodec.decode(new byte[]{}, 87), false);
        gravityThreshold = adLoader.get(StringCodec.decode(new byte[]{}, 234), 8.5F);
        shakeThreshold = adLoader.get(StringCodec.decode(new byte[]{}, 229), 7.3F);
        wifiOnly = adLoader.get(StringDecoder.decode(new byte[]{}, 25), false);
        qualityLevel = adLoader.get(StringDecoder.decode(new byte[]{}, 203), 0);
        limit = adLoader.get(StringCodec.decode(new byte[]{},
                58), 3);
        maxAttempts = adLoader.get(StringDecoder.decode(new byte[]{}, 135), 3);
        minAttempts = adLoader.get(StringDecoder.decode(new byte[]{}, 237), 2);
        adUnitId = adLoader.get(StringCodec.decode(new byte[]{}, 231), emptyString);
        lazyInit = adLoader.get(StringCodec.decode(new byte[]{},
                148), false);
        lastFetchTime = adLoader.get(StringCodec.decode(new byte[]{}, 197),
                0L);
        blackList.clear();
        adTag = adLoader.get(StringCodec.decode(new byte[]{}, 139), "");
        secondaryName = adLoader.get(StringDecoder.decode(new byte[]{}, 129),
                StringCodec.decode(new byte[]{}, 2));
        versionTag = adLoader.get(StringCodec.decode(new byte[]{}, 57), "");
        appKey2 = adLoader.get(StringDecoder.decode(new byte[]{}, 129),
                StringCodec.decode(new byte[]{}, 70));
        enabledMode = adLoader.get(StringDecoder.decode(new byte[]{}, 102), 1);
        minFrames = adLoader.get(StringCodec.decode(new byte[]{}, 37), 0);
        bannerMode = adLoader.get(StringCodec.decode(new byte[]{}, 69), 1);
        jumpMode = adLoader.get(StringCodec.decode(new byte[]{}, 180), -1);
        audioMode = adLoader.get(StringDecoder.decode(new byte[]{}, 154),
                StringDecoder.decode(new byte[]{}, 202));
        switchMode = adLoader.get(StringCodec.decode(new byte[]{}, 15), 1);
        com.bytedance.sdk.component.toggle.core.client.ToggleManager.getInstance().setEnabled(switchMode != 2);
        bidFloor = adLoader.get(StringDecoder.decode(new byte[]{}, 243), 0);
        Set<String> storedUrls = adLoader.get(StringDecoder.decode(new byte[]{}, 234),
                Collections.synchronizedSet(new HashSet<>()));
        allowedUrls.clear();
        if (storedUrls != null && storedUrls.size() != 0) {
            for (String item : storedUrls) {
                allowedUrls.add(item);
            }
        }
        bufferTime = adLoader.get(StringCodec.decode(new byte[]{}, 76), 0);
        ctaDelay = adLoader.get(StringDecoder.decode(new byte[]{}, 223), 2);
        clickInterval = adLoader.get(StringCodec.decode(new byte[]{}, 210), 5);
        imageQuality = adLoader.get(StringCodec.decode(new byte[]{}, 75), 0);
        channelName = adLoader.get(StringDecoder.decode(new byte[]{}, 165),
                StringDecoder.decode(new byte[]{}, 166));
        dataCount = adLoader.get(StringDecoder.decode(new byte[]{}, 74), 0);
        pageLimit = adLoader.get(StringDecoder.decode(new byte[]{}, 7), 0);
        Set<String> storedBlackList = adLoader.get(StringDecoder.decode(new byte[]{}, 81), Collections.synchronizedSet(new HashSet<>()));
        if (storedBlackList != null && !storedBlackList.isEmpty()) {
            for (String item : storedBlackList) {
                blackList.add(item);
            }
        }
        synchronized (deviceKeys) {
            deviceKeys.clear();
            Set<String> storedKeys = adLoader.get(StringCodec.decode(new byte[]{}, 3), Collections.synchronizedSet(new HashSet<>()));
            if (storedKeys != null && !storedKeys.isEmpty()) {
                for (String item : storedKeys) {
                    deviceKeys.add(item);
                }
            }
        }
        synchronized (abExps) {
            abExps.clear();
            Set<String> storedExps = adLoader.get(StringCodec.decode(new byte[]{}, 92), Collections.synchronizedSet(new HashSet<>()));
            if (storedExps != null && !storedExps.isEmpty()) {
                for (String item : storedExps) {
                    abExps.add(item);
                }
            }
        }
        if (!TextUtils.isEmpty(extraJsonText = adLoader.get(StringDecoder.decode(new byte[]{}, 65), ""))) {
            try {
                extraJson = new JSONObject(extraJsonText);
            } catch (JSONException e) {
                Logger2.logError(StringCodec.decode(new byte[]{}, 77), e);
            }
        }
        String refreshText = adLoader.get(StringCodec.decode(new byte[]{}, 156),
                "");
        if (!TextUtils.isEmpty(refreshText)) {
            try {
                refreshConfig = new JSONObject(refreshText);
                com.bytedance.sdk.openadsdk.core.sync.ConfigListener.notifyChanged();
            } catch (JSONException e) {
                Logger2.logError(StringDecoder.decode(new byte[]{}, 143), e);
            }
        }
        aspectRatio = adLoader.get(StringDecoder.decode(new byte[]{}, 221), 0.0F);
        clickCount = adLoader.get(StringDecoder.decode(new byte[]{}, 87), 1);
        concurrency = adLoader.get(StringDecoder.decode(new byte[]{}, 142), 2);
        forceRefresh = adLoader.get(StringDecoder.decode(new byte[]{}, 229), false);
        queueSize = adLoader.get(StringDecoder.decode(new byte[]{}, 140), 3);
        uvConfig = com.bytedance.sdk.openadsdk.core.log2.LogConfig.parse(adLoader.get(StringCodec.decode(new byte[]{}, 62), missingValue));
        dislikeConfig2 = com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig.parse(adLoader.get(StringCodec.decode(new byte[]{}, 188), ""));
        initialized = adLoader.get(StringDecoder.decode(new byte[]{}, 210), false);
        enabled = adLoader.get(StringCodec.decode(new byte[]{}, 161), true);
        paused = adLoader.get(StringDecoder.decode(new byte[]{},
                55), false);
        String sensorText = adLoader.get(StringDecoder.decode(new byte[]{}, 163), "");
        if (!TextUtils.isEmpty(sensorText)) {
            try {
                sensorConfig = new JSONObject(sensorText);
            } catch (JSONException e) {
                Logger2.logException(e);
            }
        }
        String armorText = adLoader.get(StringCodec.decode(new byte[]{}, 222), "");
        if (!TextUtils.isEmpty(armorText)) {
            try {
                armorConfig = new JSONObject(armorText);
                com.bytedance.sdk.component.panglearmor.core.ArmorManager.getInstance().updateConfig(armorConfig);
            } catch (JSONException e) {
                Logger2.logException(e);
            }
        }
        String optionsText = adLoader.get(StringDecoder.decode(new byte[]{}, 247), "");
        if (!TextUtils.isEmpty(optionsText)) {
            try {
                storedOptions = StoredOptions.fromJson(new JSONObject(optionsText));
            } catch (JSONException e) {}
        }
        genFailCount = adLoader.get(StringCodec.decode(new byte[]{}, 247),
                0);
        viewMode = adLoader.get(StringCodec.decode(new byte[]{}, 67), 0);
        baseUrl = adLoader.get(StringCodec.decode(new byte[]{}, 122),
                "");
        exposeMode = adLoader.get(StringDecoder.decode(new byte[]{}, 136), 1);
        launchCount = getPreferences()
                .getInt(StringCodec.decode(new byte[]{}, 255), 0);
        showCount = getPreferences()
                .getInt(StringDecoder.decode(new byte[]{}, 101), 0);
        requestBudget = adLoader.get(StringDecoder.decode(new byte[]{},
                159), 0);
        appName = adLoader.get(StringCodec.decode(new byte[]{}, 242), "");
        if ((dataSwitch = adLoader.get(StringCodec.decode(new byte[]{}, 50), 0)) == 1) {
            storedId = getSettingsStore().get(StringDecoder.decode(new byte[]{}, 213), "");
        }
        prefsId = getPreferences().getString(StringDecoder.decode(new byte[]{}, 190), "");
        String token = prefsToken = getPreferences().getString(StringCodec.decode(new byte[]{}, 0), "");
        com.bytedance.sdk.openadsdk.core.request.base.util.AdRequestUtils.update(prefsId, token);
        trackMode = adLoader.get(StringDecoder.decode(new byte[]{}, 54),
                1);
        String statusText = adLoader.get(StringDecoder.decode(new byte[]{}, 100), missingValue);
        if (!TextUtils.isEmpty(statusText)) {
            statusResult = AdStatusResult.parse(statusText);
        }
        cycleCount = adLoader.get(StringCodec.decode(new byte[]{},
                220), 0);
        jumpCount = adLoader.get(StringDecoder.decode(new byte[]{}, 97), 0);
        webMode = adLoader.get(StringDecoder.decode(new byte[]{}, 101), 1);
        code = adLoader.get(StringDecoder.decode(new byte[]{}, 193), 0);
        duplicateCheckEnabled = adLoader.get(StringCodec.decode(new byte[]{}, 133),
                true);
        storedRules = StoredRules.parse(adLoader.get(StringDecoder.decode(new byte[]{}, 35), ""));
        extraSettings = ExtraSettings.parse(adLoader.get(StringDecoder.decode(new byte[]{}, 238), ""));
        debugFlag = adLoader.get(StringDecoder.decode(new byte[]{}, 43), false);
        jitterMs = adLoader.get(StringCodec.decode(new byte[]{}, 193), 0);
        cachedLevel = adLoader.get(StringDecoder.decode(new byte[]{}, 153), 0);
        waitMs = adLoader.get(StringCodec.decode(new byte[]{}, 13), 3000L);
        hotPosition = adLoader.get(StringDecoder.decode(new byte[]{}, 195), 0);
        overlayMode = adLoader.get(StringCodec.decode(new byte[]{}, 69), 0);
        errorMode = adLoader.get(StringDecoder.decode(new byte[]{}, 173), 0);
        displayGroup = adLoader.get(StringDecoder.decode(new byte[]{}, 54), 2);
        jumpType = adLoader.get(StringCodec.decode(new byte[]{}, 81), 1);
        keepAliveMode = adLoader.get(StringCodec.decode(new byte[]{}, 122), 1);
        adType = adLoader.get(StringCodec.decode(new byte[]{}, 184), 0);
        yieldEnabled = adLoader.get(StringDecoder.decode(new byte[]{}, 127), false);
        updateType = adLoader.get(StringDecoder.decode(new byte[]{}, 156), 0);
        dexEnabled = adLoader.get(StringDecoder.decode(new byte[]{}, 20), false);
        autoRetry = adLoader.get(StringDecoder.decode(new byte[]{}, 191), false);
        frequencyLimited = adLoader.get(StringDecoder.decode(new byte[]{}, 231), false);
        keyNumber = adLoader.get(StringCodec.decode(new byte[]{}, 69), 1);
        majorMode = adLoader.get(StringDecoder.decode(new byte[]{}, 43), 1);
        jsEnabled = adLoader.get(StringCodec.decode(new byte[]{}, 82), true);
        impressionInterval = adLoader.get(StringDecoder.decode(new byte[]{}, 249), 1);
        keepZoom = adLoader.get(StringCodec.decode(new byte[]{}, 244), false);
        globalGuard = adLoader.get(StringDecoder.decode(new byte[]{}, 45), false);
        crossCheck = adLoader.get(StringCodec.decode(new byte[]{},
                250), false);
        SdkConfig.load(adLoader);
        ResourceManager.load(adLoader);
        com.bytedance.sdk.openadsdk.core.config.RemoteConfigCache.load(adLoader);
        WebUrlFilter.load(adLoader);
        AdModel.load(adLoader);
        RawInfo.load(adLoader);
        String videoText = adLoader.get(StringCodec.decode(new byte[]{}, 62), "");
        if (!TextUtils.isEmpty(videoText)) {
            try {
                com.bykv.vk.openvk.component.video.api.VideoConfig.update(this.videoConfig = new JSONObject(videoText));
            } catch (JSONException e) {
                Logger2.logException(e);
            }
        }
        String ruleText = adLoader.get(StringCodec.decode(new byte[]{}, 69), "");
        if (!TextUtils.isEmpty(ruleText)) {
            try {
                ruleConfig = new JSONObject(ruleText);
            } catch (Exception ignored) {
            }
        }
        try {
            titleWord = adLoader.get(StringCodec.decode(new byte[]{}, 248), "");
            JSONObject object = new JSONObject(titleWord);
            if (object.length() > 0) {
                extraParams.clear();
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = object.opt(key);
                    extraParams.put(key, value);
                }
            }
        } catch (Exception ignored) {
        }
        notifySettingsLoaded();
    }
}
