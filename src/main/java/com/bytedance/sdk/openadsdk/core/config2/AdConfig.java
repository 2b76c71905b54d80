package com.bytedance.sdk.openadsdk.core.config2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.guard.strings.decode.StringDecoder;
import com.bytedance.sdk.component.settings.store.CacheStore;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.bridge.BridgeValues;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SettingsNotifier;
import com.bytedance.sdk.openadsdk.core.device.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.config.AdStatusResult;
import com.bytedance.sdk.openadsdk.core.config.RawInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.dislike.DislikeInfo;
import com.bytedance.sdk.openadsdk.core.download.DownloadPaths;
import com.bytedance.sdk.openadsdk.core.env.EnvChecker;
import com.bytedance.sdk.openadsdk.core.cache2.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.interaction.InteractionInfo;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.defaults.values.DefaultValues;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import guard.runtime.strings.codec.impl.AltStringDecoder;
import guard.runtime.values.builder.ValueSetBuilder;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {

    private AdStatusResult adConfig;
    private long cacheTime;
    private int countSetting = 0x7FFFFFFF;
    private int limitValue = 0x7FFFFFFF;
    private int thresholdValue = 0x7FFFFFFF;
    private int limit2 = 0x7FFFFFFF;
    private int lowerBound = 0x80000000;
    private int maxCount = 0x80000000;
    private int minSetting = 0x80000000;
    private String tagText = null;
    private int optionValue = 0x7FFFFFFF;
    private InteractionInfo interactionInfo = null;
    private DislikeInfo dislikeConfig2 = null;
    private int extraLimit = 0x7FFFFFFF;
    private long lastFetchTime = 0L;
    private Set<String> extraKeys = new ConcurrentSkipListSet<>();
    private int secondaryValue = 0x7FFFFFFF;
    private int flagValue = 0x7FFFFFFF;
    private int storedCount = 0;
    private int pendingCount = 0;
    private final int defaultFlag = DefaultValues.getDefaultFlag();
    private int groupValue = 0x7FFFFFFF;
    private int readTimeout = 0x7FFFFFFF;
    private String extraText = null;
    private float maxScale = 2.14748365E9f;
    private int modeValue = 2;
    private int extraValue = 0x7FFFFFFF;
    private int cachedVersion = 0;
    private int reserveValue = 0x7FFFFFFF;
    private int dataCount = 0x7FFFFFFF;
    private int displayValue = 0x7FFFFFFF;
    private volatile int cachedState = 0x7FFFFFFF;
    private volatile SharedPreferences cachePrefs = null;
    private Object lock = new Object();
    private boolean loaded = false;
    private boolean refreshed = false;

    private boolean autoPlayEnabled;
    private String cachedName = StringDecoder.decodeString(new byte[]{}, 183);

    public int enabledFlag = 0;

    private boolean wifiOnly;

    private boolean debugMode2 = false;

    private String deviceId = null;

    private float cornerRadius = 0.0f;

    private int bannerMax = 3;

    private JSONObject bannerConfig = null;

    private int countOf = 0;
    private SharedPreferences prefs2;

    private long maxDuration = 0x7FFFFFFF;

    private SharedPreferences getPreferences() {
        if (prefs2 == null) {
            prefs2 = PluginDirs.getSharedPreferences(SdkContext.getContext(), getPreferencesName(), Context.MODE_PRIVATE);
        }
        return prefs2;
    }

    public volatile CacheStore settingsStore;

    private int ctaDelay = 0x7FFFFFFF;

    private CacheStore getSettingsStore() {
        if (settingsStore == null) {
            settingsStore = AdSdkClient.getStore(getEnvironmentKey());
        }
        return settingsStore;
    }

    private String prefixKey(String key) {
        return AltStringDecoder.decode(new byte[]{}, 158).concat(String.valueOf(key));
    }

    public static String getPreferencesName() {
        return StringDecoder.decodeString(new byte[]{}, 165);
    }

    public static String getEnvironmentKey() {
        if (EnvChecker.isAlternateEnv()) {
            return StringDecoder.decodeString(new byte[]{}, 222);
        }
        return StringDecoder.decodeString(new byte[]{}, 135);
    }

    public static void syncSettings() {
        AdConfig config = SdkContext.getAdConfig();
        if (config != null) {
            boolean enableDownload = config.isEnabledGlobally();
            // Push the value to the bridge only when it differs from what it already holds
            if (BridgeValues.of(AdSdkManager.getInstance().getBridge()).booleanValue(1) != enableDownload) {
                AdSdkManager.getInstance().getBridge().apply(ValueSetBuilder.create(10, Void.class).put(
                        0, new ParamMap().put(
                                StringDecoder.decodeString(new byte[]{}, 145), DownloadPaths.getDownloadPath(enableDownload)
                        )
                ).build());
            }
            if (config.autoRefresh && config.adConfig != null) {
                LiveManager.getInstance().init();
            }
            SettingsNotifier.notifyChanged();
            DeviceInfoCollector.getInstance().init(SdkContext.getContext());
        }
    }

    public static String getCacheName() {
        if (EnvChecker.isAlternateEnv()) {
            return StringDecoder.decodeString(new byte[]{}, 240);
        }
        return StringDecoder.decodeString(new byte[]{}, 80);
    }

    private Set<String> allowedUrls = new ConcurrentSkipListSet<>();

    public InteractionInfo getInteractionInfo() {
        return interactionInfo;
    }

    public boolean isCtaDelayEnabled() {
        if (ctaDelay == 0x7FFFFFFF)
            ctaDelay = getReader().get(StringDecoder.decodeString(new byte[]{}, 247), 0);
        return ctaDelay == 1;
    }

    public String getChannel() {
        if (TextUtils.equals(channelName, StringDecoder.decodeString(new byte[]{}, 122)))
            channelName = getReader().get(StringDecoder.decodeString(new byte[]{}, 1), StringDecoder.decodeString(new byte[]{}, 212));
        return channelName;
    }

    public Set<String> getKeySet() {
        if (extraKeys.size() == 0)
            return null;
        return extraKeys;
    }

    public JSONObject getConfigJson() {
        if (bannerConfig == null) {
            String configStr = getReader().get(StringDecoder.decodeString(new byte[]{}, 21), "");
            try {
                bannerConfig = new JSONObject(configStr);
            } catch (Exception ignored) {
            }
        }
        return bannerConfig;
    }

    public int getCountOf() {
        if (countOf == 0)
            countOf = getPreferences().getInt(AltStringDecoder.decode(new byte[]{}, 82), 0);
        return countOf;
    }

    public boolean isJumpModeEnabled() {
        return jumpMode == 1;
    }

    public boolean isImageQualityEnabled() {
        if (imageQuality == 0x7FFFFFFF)
            imageQuality = getReader().get(AltStringDecoder.decode(new byte[]{}, 46), 1);
        if(imageQuality != 0){
            return true;
        }else{
            return false;
        }
    }

    private int jumpMode;
    private int imageQuality = 0x7FFFFFFF;

    public boolean isFeatureEnabled() {
        if (enabledFlag == 0)
            enabledFlag = getReader().get(StringDecoder.decodeString(new byte[]{}, 90), 0);
        return enabledFlag == 1;
    }

    public int getCountSetting() {
        if (countSetting == 0x7FFFFFFF)
            countSetting = getReader().get(StringDecoder.decodeString(new byte[]{}, 88), 2);
        return countSetting;
    }

    // Returns null once more than two days have passed since lastFetchTime
    public List<String> getKeyList() {
        if (lastFetchTime + 172800000 < System.currentTimeMillis())
            return null;
        List<String> refreshArr = new ArrayList<>();
        for (String url : allowedUrls) {
            refreshArr.add(url);
        }
        return refreshArr;
    }

    public boolean isFallbackModeEnabled() {
        if (fallbackMode == 0x7FFFFFFF)
            fallbackMode = getReader().get(AltStringDecoder.decode(new byte[]{}, 214), 0);
        return fallbackMode == 1;
    }

    public int getReadTimeout() {
        if (readTimeout == 0x7FFFFFFF)
            readTimeout = getReader().get(StringDecoder.decodeString(new byte[]{}, 125), 500);
        return readTimeout;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    private String channelName = null;

    public boolean isSwitchEnabled() {
        if (switchValue == 0x7FFFFFFF)
            switchValue = getReader().get(StringDecoder.decodeString(new byte[]{}, 125), 0);
        return switchValue == 1;
    }

    private int fallbackMode = 0x7FFFFFFF;

    private int switchValue = 0x7FFFFFFF;

    public boolean isStateEnabled() {
        if (cachedState == 0x7FFFFFFF)
            cachedState = getReader().get(StringDecoder.decodeString(new byte[]{}, 138), 1);
        return cachedState == 1;
    }

    private volatile CacheStore requestTask;

    public boolean isDebugMode() {
        return debugMode2;
    }

    public int getMaxCount() {
        if (maxCount == 0x80000000)
            maxCount = getReader().get(AltStringDecoder.decode(new byte[]{}, 121), -1);
        return maxCount;
    }

    public boolean isMaxScaleOne() {
        if (maxScale == 2.14748365E9f)
            maxScale = getReader().get(AltStringDecoder.decode(new byte[]{}, 142), (float) 1);
        return (int) maxScale == 1;
    }

    public int getLimit2() {
        if (limit2 == 0x7FFFFFFF)
            limit2 = getReader().get(AltStringDecoder.decode(new byte[]{}, 140), 0);
        return limit2;
    }

    public String getEjectDelay() {
        if (TextUtils.isEmpty(ejectDelay))
            ejectDelay = getPreferences().getString(StringDecoder.decodeString(new byte[]{}, 116), "");
        return ejectDelay;
    }

    public boolean isHotPositionEnabled() {
        if (hotPosition == defaultFlag)
            hotPosition = getReader().get(AltStringDecoder.decode(new byte[]{}, 91), defaultFlag);
        return hotPosition == 1;
    }

    public void initCache() {
        if (cachePrefs == null) {
            synchronized (lock) {
                if (cachePrefs == null) {
                    cachePrefs = PluginDirs.getSharedPreferences(SdkContext.getContext(), getCacheName(), Context.MODE_PRIVATE);
                    return;
                }
                return;
            }
        }
    }

    // Only available when the client runs in mode 1
    public CacheStore getSdkSettings() {
        if (requestTask == null) {
            requestTask = AdSdkClient.getStore(getRegionTag());
        }
        if (AdSdkClient.getMode() != 1) return null;
        return requestTask;
    }

    public JSONObject getExtraJson() {
        return apiConfig;
    }

    public boolean isDataCountEnabled() {
        if (dataCount == 0x7FFFFFFF)
            dataCount = getReader().get(StringDecoder.decodeString(new byte[]{}, 221), 0);
        return dataCount == 1;
    }

    private int hotPosition = defaultFlag;

    public String getCachedName() {
        if (TextUtils.isEmpty(cachedName))
            cachedName = getPreferences().getString(StringDecoder.decodeString(new byte[]{}, 48), "");
        return cachedName;
    }

    // Values outside 1..100 fall back to 5
    public int getRetryCount() {
        if (retryCount == 3)
            retryCount = getReader().get(StringDecoder.decodeString(new byte[]{}, 49), 5);
        if (retryCount > 0 && retryCount <= 100)
            return retryCount;
        return 5;
    }

    private int retryCount = 3;

    public long getMaxCacheAge() {
        if (maxCacheAge == channelId)
            maxCacheAge = getReader().get(StringDecoder.decodeString(new byte[]{}, 142), channelId);
        return maxCacheAge;
    }
    private long channelId = 0;

    private long maxCacheAge = 0;

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AdConfigManager.getInstance().getCachedId();
        }
        return deviceId;
    }

    private RawInfo adTypeConfig;

    public RawInfo getAdTypeConfig() {
        if (adTypeConfig == null)
            adTypeConfig = RawInfo.parse(getReader().get(StringDecoder.decodeString(new byte[]{}, 145), ""));
        return adTypeConfig;
    }

    private boolean autoRefresh = true;
    private int cacheIndex = 0x7FFFFFFF;
    private JSONObject apiConfig = null;

    public DislikeInfo getDislikeInfo() {
        return dislikeConfig2;
    }

    public int getCachedVersion() {
        return cachedVersion;
    }

}
