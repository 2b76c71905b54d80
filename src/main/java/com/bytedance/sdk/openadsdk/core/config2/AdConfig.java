/*
 * Holds the SDK's remote settings and its per-slot entries, kept in three places: a key-value
 * CacheStore from getReader, SharedPreferences from getPreferences, and in-memory fields. Most
 * getters start from a marker value, usually Integer.MAX_VALUE or Integer.MIN_VALUE. On the first
 * call they swap that marker for the stored value or a default, so later calls skip the store.
 * loadSettings restores many fields from the store in one pass. applyConfig takes a server JSON,
 * spreads it over fields and other components, and then runs syncSettings and the subclass's
 * persist. Per-slot CacheEntry records are looked up in memory, then in a store, and are otherwise
 * built from defaults by parseEntry.
 */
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
import android.net.Uri;
import android.os.Build;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.device2.BooleanCache;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.log2.LogConfig;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.detect.whitescreen.WhiteScreenChecker;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.info.sdk.SdkInfo;
import java.util.concurrent.ConcurrentHashMap;
import com.bytedance.sdk.component.widget.web.MultiWebview;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ParsedConfig;
import com.bytedance.sdk.openadsdk.core.config.ResourceManager;
import com.bytedance.sdk.openadsdk.core.config.WebUrlFilter;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressContainer;
import com.strings.codec.base.StringCodec;
import java.util.HashSet;
import org.json.JSONException;
import com.guard.text.TextDecoder;
import com.bytedance.sdk.openadsdk.core.device2.AdSlotUtils;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.tools.ConfigTools;
import org.json.JSONArray;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.FrequencyConfig;
import com.bytedance.sdk.openadsdk.core.config.ModuleConfig;
import com.bytedance.sdk.openadsdk.core.config.RemoteConfigCache;
import com.bytedance.sdk.openadsdk.core.device2.DeviceHelper;
import java.net.MalformedURLException;
import java.net.URL;
import strings.codec.runtime.keys.KeyDecoder;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.controller.RewardHelper;
import java.util.HashMap;
import guard.strings.runtime.codec.internal.ByteStringDecoder;

/**
 * The class is abstract so that a subclass supplies persist(), which applyConfig calls near its
 * end. It has the same simple name as the settings base class it extends, which is why the
 * superclass is written with its full package name.
 */
public abstract class AdConfig extends com.bytedance.sdk.openadsdk.core.settings.AdConfig implements ConfigSource, SettingsProvider {
    /**
     * Starting value of hotPosition2, so that field begins at the same Integer.MAX_VALUE marker
     * the lazy int getters use.
     */
    private static final int defaultPc = Integer.MAX_VALUE;
    private int adsMode;
    private int configFlag;
    private int crossMode;
    private int cycleCount;
    private int displayGroup;
    private int impressionInterval;
    private int impressionMode;
    private int jumpType;
    private int keepAliveMode;
    private int kernelMode;
    private int keyNumber;
    private int majorMode;
    private int mediaMode;
    private int qualityLevel;
    private int quickOption;
    private int reportBatch;
    private int requestBudget;
    private int updateThreshold;
    private int updateType;
    private int versionOption;
    private boolean cacheEnabled;
    private boolean defaultChecked;
    private boolean dexEnabled;
    private boolean domainFlag;
    private boolean duplicateCheckEnabled;
    private boolean dynamicEnabled;
    private boolean extraFlag;
    private boolean frequencyEnabled;
    private boolean gestureEnabled;
    private boolean globalGuard;
    private boolean guardEnabled;
    private boolean jsEnabled;
    private boolean keepZoom;
    private boolean kitEnabled;
    private boolean storedFlag;
    private boolean yieldEnabled;
    private boolean crossCheck;
    protected String ejectDelay;
    private String keyValue;
    private String prefsToken;
    private String titleWord;
    private StoredRules storedRules;
    /**
     * Filled by applyConfig from one JSON section, key by key. It is cleared first, so keys
     * missing from a newer section do not linger. It is only touched when that section is present.
     */
    private final Map<String, Object> settingsMap = new ConcurrentHashMap<>();

    protected AdStatusResult adConfig;
    protected long cacheTime;
    /**
     * 0x7FFFFFFF is Integer.MAX_VALUE. A field still holding it has not yet been read from the
     * store, and the matching getter replaces it on first use.
     */
    private int countSetting = 0x7FFFFFFF;
    private int limitValue = 0x7FFFFFFF;
    private int thresholdValue = 0x7FFFFFFF;
    protected int limit2 = 0x7FFFFFFF;
    /**
     * 0x80000000 is Integer.MIN_VALUE. It is used as the "not read yet" marker for getters whose
     * stored values could legitimately be large, such as getMaxCount.
     */
    private int lowerBound = 0x80000000;
    protected int maxCount = 0x80000000;
    private int minSetting = 0x80000000;
    private String tagText = null;
    private int optionValue = 0x7FFFFFFF;
    private InteractionInfo interactionInfo = null;
    private DislikeInfo dislikeConfig2 = null;
    private int extraLimit = 0x7FFFFFFF;
    protected long lastFetchTime = 0L;
    /**
     * getKeySet hands back null instead of this set while it is empty, so callers must treat null
     * as "no keys".
     */
    private Set<String> extraKeys = new ConcurrentSkipListSet<>();
    private int secondaryValue = 0x7FFFFFFF;
    private int flagValue = 0x7FFFFFFF;
    private int storedCount = 0;
    private int pendingCount = 0;
    /**
     * Taken once from DefaultValues when the object is built. It is the starting value and the
     * "not read yet" marker for hotPosition, so isHotPositionEnabled re-reads while the field
     * still equals it.
     */
    protected final int defaultFlag = DefaultValues.getDefaultFlag();
    private int groupValue = 0x7FFFFFFF;
    protected int readTimeout = 0x7FFFFFFF;
    private String extraText = null;
    /**
     * 2.14748365E9f is Integer.MAX_VALUE rounded to float. isMaxScaleOne treats this exact value
     * as "not read yet". loadSettings overwrites it with the stored value or 1.0.
     */
    protected float maxScale = 2.14748365E9f;
    private int modeValue = 2;
    private int extraValue = 0x7FFFFFFF;
    protected int cachedVersion = 0;
    private int reserveValue = 0x7FFFFFFF;
    protected int dataCount = 0x7FFFFFFF;
    private int displayValue = 0x7FFFFFFF;
    /**
     * Volatile because isStateEnabled fills it lazily and setCachedState can change it, possibly
     * from another thread. A write on one thread is then seen by readers on others.
     */
    private volatile int cachedState = 0x7FFFFFFF;
    /**
     * Opened by initCache with double-checked locking on lock. Volatile makes sure a thread that
     * sees the reference non-null also sees a fully opened SharedPreferences object.
     */
    private volatile SharedPreferences cachePrefs = null;
    private Object lock = new Object();
    private volatile boolean loaded = false;
    private boolean refreshed = false;

    protected boolean autoPlayEnabled;
    private String cachedName = StringDecoder.decodeString(new byte[]{}, 183);

    public int enabledFlag = 0;

    protected boolean wifiOnly;

    private boolean debugMode2 = false;

    private String deviceId = null;

    protected float cornerRadius = 0.0f;

    protected int bannerMax = 3;

    protected JSONObject bannerConfig = null;

    private int countOf = 0;
    private SharedPreferences prefs2;

    private long maxDuration = 0x7FFFFFFF;

    /**
     * Opens, on first call, the SharedPreferences named by getPreferencesName through PluginDirs,
     * in private mode, and keeps it for later calls. getReader builds its CacheStore from the same
     * name, so both views share one name.
     */
    protected SharedPreferences getPreferences() {
        if (prefs2 == null) {
            prefs2 = PluginDirs.getSharedPreferences(SdkContext.getContext(), getPreferencesName(), Context.MODE_PRIVATE);
        }
        return prefs2;
    }

    public volatile CacheStore settingsStore;

    protected int ctaDelay = 0x7FFFFFFF;

    /**
     * Built on first use from AdSdkClient.newRequest with the environment-dependent name from
     * getEnvironmentKey, then kept. getLabel and loadSettings read from it.
     */
    protected CacheStore getSettingsStore() {
        if (settingsStore == null) {
            settingsStore = AdSdkClient.newRequest(getEnvironmentKey());
        }
        return settingsStore;
    }

    /**
     * Every per-slot entry is stored under this prefix plus its id. loadFromDisk, loadFromStore
     * and saveArray all go through this method, so reads and writes agree on the key.
     * String.valueOf turns a null id into the text "null" rather than throwing.
     */
    private String prefixKey(String key) {
        return AltStringDecoder.decode(new byte[]{}, 158).concat(String.valueOf(key));
    }

    public static String getPreferencesName() {
        return StringDecoder.decodeString(new byte[]{}, 165);
    }

    /**
     * The name is chosen by EnvChecker.isAlternateEnv, so the alternate environment keeps its
     * settings store apart from the normal one.
     */
    public static String getEnvironmentKey() {
        if (EnvChecker.isAlternateEnv()) {
            return StringDecoder.decodeString(new byte[]{}, 222);
        }
        return StringDecoder.decodeString(new byte[]{}, 135);
    }

    /**
     * Pushes the current settings out to other components after applyConfig has filled them. It
     * does nothing when SdkContext has no AdConfig yet.
     */
    public static void syncSettings() {
        AdConfig config = SdkContext.getAdConfig();
        if (config != null) {
            boolean enableDownload = config.isEnabledGlobally();
            // Push the value to the bridge only when it differs from what it already holds
            if (BridgeValues.of(AdSdkManager.getInstance().getBridge()).booleanValue(1) != enableDownload) {
                // Hands the bridge a value set whose single parameter is the download path that
                // DownloadPaths gives for the current enable flag. This runs only when the flag
                // differs from the bridge's value, per the comment above.
                AdSdkManager.getInstance().getBridge().apply(ValueSetBuilder.create(10, Void.class).put(
                        0, new ParamMap().add(
                                StringDecoder.decodeString(new byte[]{}, 145), DownloadPaths.getDownloadPath(enableDownload)
                        )
                ).build());
            }
            // adConfig is set only by applyConfig8, and only while autoRefresh is true. The live
            // component is therefore started only after a status section has arrived with auto
            // refresh on.
            if (config.autoRefresh && config.adConfig != null) {
                LiveManager.getInstance().init();
            }
            // Listeners are told only after the bridge and the live component have been updated,
            // so they read the new state.
            SettingsNotifier.notifyChanged();
            DeviceInfoCollector.getInstance().init(SdkContext.getContext());
        }
    }

    /**
     * Names the store that holds the per-slot CacheEntry JSON (see loadFromDisk, loadFromStore and
     * saveArray). Like getEnvironmentKey, it switches on EnvChecker.isAlternateEnv.
     */
    public static String getCacheName() {
        if (EnvChecker.isAlternateEnv()) {
            return StringDecoder.decodeString(new byte[]{}, 240);
        }
        return StringDecoder.decodeString(new byte[]{}, 80);
    }

    /**
     * Refilled by applyConfig from a JSON string array, with empty items skipped. getKeyList
     * copies it out.
     */
    protected Set<String> allowedUrls = new ConcurrentSkipListSet<>();

    public InteractionInfo getInteractionInfo() {
        return interactionInfo;
    }

    /**
     * The lazy default here is 0, which gives false. loadSettings writes ctaDelay with a default
     * of 2, so after loadSettings with the key missing the field is 2: not the marker, so no
     * re-read, and not 1, so still false.
     */
    public boolean isCtaDelayEnabled() {
        if (ctaDelay == 0x7FFFFFFF)
            ctaDelay = getReader().get(StringDecoder.decodeString(new byte[]{}, 247), 0);
        return ctaDelay == 1;
    }

    /**
     * Re-reads from the store only while channelName equals one particular constant. Any other
     * value, including one set by loadSettings or getChannelName, is returned as is.
     * getChannelName fills the same field from SharedPreferences when it is empty, so whichever
     * runs first decides what the other sees.
     */
    public String getChannel() {
        if (TextUtils.equals(channelName, StringDecoder.decodeString(new byte[]{}, 122)))
            channelName = getReader().get(StringDecoder.decodeString(new byte[]{}, 1), StringDecoder.decodeString(new byte[]{}, 212));
        return channelName;
    }

    /**
     * Callers get null, not an empty set, when there are no keys. The live set is returned, not a
     * copy.
     */
    public Set<String> getKeySet() {
        if (extraKeys.size() == 0)
            return null;
        return extraKeys;
    }

    /**
     * The stored text is parsed once and kept. If the key is missing, "" is passed to the
     * JSONObject constructor, which throws. bannerConfig then stays null, and the next call reads
     * and tries again.
     */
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

    /**
     * 0 doubles as the "not read yet" marker, so a stored value of 0 makes every call go back to
     * SharedPreferences.
     */
    public int getCountOf() {
        if (countOf == 0)
            countOf = getPreferences().getInt(AltStringDecoder.decode(new byte[]{}, 82), 0);
        return countOf;
    }

    public boolean isJumpModeEnabled() {
        return jumpMode == 1;
    }

    /**
     * Unlike most flags here, any nonzero value counts as on, so 2 returns true. The lazy default
     * is 1, which gives true when the key is missing. loadSettings uses 0 for the same field,
     * which gives false.
     */
    public boolean isImageQualityEnabled() {
        if (imageQuality == 0x7FFFFFFF)
            imageQuality = getReader().get(AltStringDecoder.decode(new byte[]{}, 46), 1);
        if(imageQuality != 0){
            return true;
        }else{
            return false;
        }
    }

    protected int jumpMode;
    protected int imageQuality = 0x7FFFFFFF;

    /**
     * 0 is both the starting value and the marker, so while the stored value is 0 each call reads
     * the store again. Only 1 counts as enabled.
     */
    public boolean isFeatureEnabled() {
        if (enabledFlag == 0)
            enabledFlag = getReader().get(StringDecoder.decodeString(new byte[]{}, 90), 0);
        return enabledFlag == 1;
    }

    /**
     * Returns the stored value, or 2 when the key is missing. Once read it is kept, unless the
     * stored value is Integer.MAX_VALUE itself.
     */
    public int getCountSetting() {
        if (countSetting == 0x7FFFFFFF)
            countSetting = getReader().get(StringDecoder.decodeString(new byte[]{}, 88), 2);
        return countSetting;
    }

    // Returns null once more than two days have passed since lastFetchTime
    public List<String> getKeyList() {
        // 172800000 ms is 2 × 24 × 60 × 60 × 1000, which is two days. lastFetchTime comes from the
        // store in loadSettings, so before loadSettings it is 0 and the method returns null.
        if (lastFetchTime + 172800000 < System.currentTimeMillis())
            return null;
        // The result is a fresh list, so callers can change it without touching allowedUrls.
        // Iterating a ConcurrentSkipListSet yields its strings in natural (sorted) order.
        List<String> refreshArr = new ArrayList<>();
        for (String url : allowedUrls) {
            refreshArr.add(url);
        }
        return refreshArr;
    }

    /**
     * The lazy default here is 0, which gives false. loadSettings writes the same field with a
     * default of 1, which gives true, so a missing key yields different answers depending on
     * whether loadSettings ran first.
     */
    public boolean isFallbackModeEnabled() {
        if (fallbackMode == 0x7FFFFFFF)
            fallbackMode = getReader().get(AltStringDecoder.decode(new byte[]{}, 214), 0);
        return fallbackMode == 1;
    }

    /**
     * Returns the stored value, or 500 when missing, and keeps it for later calls.
     */
    public int getReadTimeout() {
        if (readTimeout == 0x7FFFFFFF)
            readTimeout = getReader().get(StringDecoder.decodeString(new byte[]{}, 125), 500);
        return readTimeout;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    protected String channelName = null;

    /**
     * switchValue is shared with isCachedSwitch, which reads a different key with getInt.
     * Whichever of the two runs first fills the field, and the other then returns that same value
     * without reading.
     */
    public boolean isSwitchEnabled() {
        if (switchValue == 0x7FFFFFFF)
            switchValue = getReader().get(StringDecoder.decodeString(new byte[]{}, 125), 0);
        return switchValue == 1;
    }

    protected int fallbackMode = 0x7FFFFFFF;

    private int switchValue = 0x7FFFFFFF;

    /**
     * Missing key means enabled, because the default is 1. setCachedState can change the value
     * later and writes it back to the store.
     */
    public boolean isStateEnabled() {
        if (cachedState == 0x7FFFFFFF)
            cachedState = getReader().get(StringDecoder.decodeString(new byte[]{}, 138), 1);
        return cachedState == 1;
    }

    private volatile CacheStore requestTask;

    public boolean isDebugMode() {
        return debugMode2;
    }

    /**
     * Integer.MIN_VALUE marks "not read yet". A missing key yields -1.
     */
    public int getMaxCount() {
        if (maxCount == 0x80000000)
            maxCount = getReader().get(AltStringDecoder.decode(new byte[]{}, 121), -1);
        return maxCount;
    }

    /**
     * The stored float is truncated to int before the comparison. So 1.0 and 1.9 both count as
     * one, while 0.99 becomes 0 and 2.0 becomes 2, and those do not.
     */
    public boolean isMaxScaleOne() {
        if (maxScale == 2.14748365E9f)
            maxScale = getReader().get(AltStringDecoder.decode(new byte[]{}, 142), (float) 1);
        return (int) maxScale == 1;
    }

    /**
     * limit2 is shared with getMaxCount3, which uses a different key and a default of 100, and
     * parseConfig also sets it from JSON. The first writer of a non-marker value wins for both
     * getters.
     */
    public int getLimit2() {
        if (limit2 == 0x7FFFFFFF)
            limit2 = getReader().get(AltStringDecoder.decode(new byte[]{}, 140), 0);
        return limit2;
    }

    /**
     * An empty value means "not read yet", so while the stored string is empty every call goes
     * back to SharedPreferences.
     */
    public String getEjectDelay() {
        if (TextUtils.isEmpty(ejectDelay))
            ejectDelay = getPreferences().getString(StringDecoder.decodeString(new byte[]{}, 116), "");
        return ejectDelay;
    }

    /**
     * Re-reads while hotPosition still equals defaultFlag, and uses defaultFlag itself as the
     * store default. A missing key therefore keeps it re-reading. Only 1 counts as enabled.
     */
    public boolean isHotPositionEnabled() {
        if (hotPosition == defaultFlag)
            hotPosition = getReader().get(AltStringDecoder.decode(new byte[]{}, 91), defaultFlag);
        return hotPosition == 1;
    }

    /**
     * Double-checked locking: the outer check avoids taking lock on each call, and the inner check
     * stops two threads that both passed the outer one from opening the preferences twice.
     * loadFromDisk and saveArray call this before touching cachePrefs.
     */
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
        // The store is created on first call whatever the mode, so it exists even while this
        // method returns null.
        if (requestTask == null) {
            requestTask = AdSdkClient.newRequest(getCacheName());
        }
        // Outside mode 1 callers get null. loadFromStore and saveArray then fall back to the
        // SharedPreferences named by getCacheName.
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

    protected int hotPosition = defaultFlag;

    /**
     * Re-reads from SharedPreferences only when the current value is empty. A non-empty starting
     * value is returned without any read.
     */
    public String getCachedName() {
        if (TextUtils.isEmpty(cachedName))
            cachedName = getPreferences().getString(StringDecoder.decodeString(new byte[]{}, 48), "");
        return cachedName;
    }

    // Values outside 1..100 fall back to 5
    public int getRetryCount() {
        // 3 is both the starting value and the "not read yet" marker, so a stored 3 leads to a
        // read on each call. Examples: stored 42 returns 42; stored 0 or 150 returns 5; a missing
        // key yields the default 5.
        if (retryCount == 3)
            retryCount = getReader().get(StringDecoder.decodeString(new byte[]{}, 49), 5);
        if (retryCount > 0 && retryCount <= 100)
            return retryCount;
        return 5;
    }

    protected int retryCount = 3;

    /**
     * channelId is 0 and is used as the marker and the default. A stored 0 or a missing key
     * therefore makes each call read the store again.
     */
    public long getMaxCacheAge() {
        if (maxCacheAge == channelId)
            maxCacheAge = getReader().get(StringDecoder.decodeString(new byte[]{}, 142), channelId);
        return maxCacheAge;
    }
    private long channelId = 0;

    protected long maxCacheAge = 0;

    /**
     * Empty or null means "not fetched yet", and the value is then taken from AdConfigManager's
     * cached id. resetPending overwrites this field with a constant, and that constant is returned
     * while it is non-empty.
     */
    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AdConfigManager.getInstance().getCachedId();
        }
        return deviceId;
    }

    protected RawInfo adTypeConfig;

    /**
     * The stored text is parsed into a RawInfo once. The parsed object is kept as long as parse
     * returns non-null.
     */
    public RawInfo getAdTypeConfig() {
        if (adTypeConfig == null)
            adTypeConfig = RawInfo.parse(getReader().get(StringDecoder.decodeString(new byte[]{}, 145), ""));
        return adTypeConfig;
    }

    protected boolean autoRefresh = true;
    protected int cacheIndex = 0x7FFFFFFF;
    protected JSONObject apiConfig = null;

    public DislikeInfo getDislikeInfo() {
        return dislikeConfig2;
    }

    /**
     * 0 is the marker, so a stored 0 or a missing key makes each call go back to
     * SharedPreferences.
     */
    public int getCachedVersion() {
        if (cachedVersion == 0) {
            cachedVersion = getPreferences().getInt(protect.strings.StringDecoder.decodeString(new byte[]{}, 171), 0);
        }
        return cachedVersion;
    }
    protected boolean hasLoaded;
    private CacheStore store;
    private int retryCount2;
    private String sourceTag;
    protected JSONObject adPolicy;
    protected JSONObject extraConfig2;
    protected JSONObject extraJson2;
    protected String dislikeCode;
    private int configLimit = Integer.MAX_VALUE;
    private int minInterval = Integer.MAX_VALUE;
    protected int cachedSwitch = Integer.MIN_VALUE;
    private int cacheStage = Integer.MIN_VALUE;
    protected int cacheSize = -1;
    private int splashSwitch = Integer.MAX_VALUE;
    public int maxConcurrentLoads = 10;
    protected int cacheExpireDays = Integer.MAX_VALUE;
    protected LogConfig logConfig = null;
    protected Set<String> blackList = new ConcurrentSkipListSet<>();
    private int closeDelay = Integer.MAX_VALUE;
    protected long limitBytes = 2147483647L;
    protected int pageLimit = Integer.MAX_VALUE;
    private int bufferSize = Integer.MAX_VALUE;
    private long lastSyncTime = 0L;
    private int clickAreaMode = Integer.MAX_VALUE;
    protected JSONObject extraInfo = null;
    private int slotCacheCount = 3;
    private int hotPosition2 = defaultPc;
    private String mdName = null;
    private int dsp = Integer.MAX_VALUE;
    protected int connectTimeout = Integer.MAX_VALUE;
    protected float ratio = 0.0F;
    protected boolean autoRetry = false;
    protected float scale = 7.3F;
    protected String appKey = null;
    protected String apiHost = com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 115);
    protected int adCount = Integer.MAX_VALUE;
    protected int jitterMs = 2;
    private volatile boolean isLoading = false;
    protected float aspectRatio = -1.0F;
    protected JSONObject cachedJson = null;
    protected int maxAttempts = 3;
    private int singleMode = 0;
    protected int minFrames = 1;
    protected int code = Integer.MAX_VALUE;
    protected int clickCount = 0;
    private String deviceCode = null;
    protected int genFailCount = 0;
    protected int batchSize = 0;
    protected String hostName = null;
    protected int countThreshold = 1;
    private int useMobileConfig = 1;
    protected String adTag = com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 64);
    protected int delayMode = 0;
    protected long cachedDuration = -1L;
    protected int debugLevel = 0;
    protected int bannerMode = Integer.MAX_VALUE;
    private volatile SharedPreferences prefs = null;
    protected boolean forceRefresh = false;
    protected boolean closed2 = false;
    protected SwitchConfig cacheGuard = new SwitchConfig();
    protected boolean initialized = false;
    protected int pending = 0;
    protected boolean debugEnabled = false;
    protected boolean paused = false;
    protected volatile int interval = Integer.MAX_VALUE;
    protected boolean autoLoad = true;
    protected int depth = 0;

    /**
     * Returns the blacklisted urls not used within the last day, sorted by their index
     * query parameter and with the matching pattern stripped.
     */
    public List<String> getUnusedUrls() {
        if (this.lastFetchTime + 172800000L < System.currentTimeMillis()) {
            // 2天内无配置更新，结束清理
            return null;
        } else {
            // 读取一天内使用的
            Map<String, Boolean> recentlyUsed = BooleanCache.getEntries(1000 * 60 * 60 * 24);
            List<String> allUnusedUrl = new ArrayList<>();
            // Locked on blackList because applyConfig clears and refills the set while holding the
            // same monitor. A scan here never sees the set half rebuilt by that method.
            synchronized (this.blackList) {
                for (Iterator<String> iterator = this.blackList.iterator(); iterator.hasNext(); ) {
                    String allUrl = iterator.next();
                    // The lookup key is the URL with a regex pattern removed, while the list keeps
                    // the original URL. The pattern is removed from the output only after sorting.
                    String key = allUrl.replaceAll(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 92), "");
                    if (!recentlyUsed.containsKey(key)) {
                        allUnusedUrl.add(allUrl);
                    }
                }
            }
            // Orders URLs by an integer query parameter. If either URL lacks it or has a
            // non-number, parseInt throws, the catch returns 0, and the pair counts as equal.
            // Collections.sort is stable, so such URLs keep the set's sorted order. Example:
            // values 3 and 10 give 3 − 10 = −7, so the URL with 3 comes first.
            Collections.sort(allUnusedUrl, new Comparator() {
                private int compareUrls(String url1, String url2) {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Uri uri1 = Uri.parse(url1);
                        Uri uri2 = Uri.parse(url2);
                        firstIndex = Integer.parseInt(uri1.getQueryParameter(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 156)));
                        secondIndex = Integer.parseInt(uri2.getQueryParameter(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 245)));
                    } catch (Throwable e) {
                        return 0;
                    }
                    return firstIndex - secondIndex;
                }

                @Override
                public int compare(Object first, Object second) {
                    return this.compareUrls((String) first, (String) second);
                }
            });
            // The pattern is removed from each entry in place after sorting, so the sort still saw
            // the full URLs with their query parameters.
            String pattern = com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 241);

            for (int i = 0; i < allUnusedUrl.size(); ++i) {
                allUnusedUrl.set(i, allUnusedUrl.get(i).replaceAll(pattern, ""));
            }
            return allUnusedUrl;
        }
    }

    /**
     * Integer.MIN_VALUE marks "not read yet". A missing key reads as 0, which gives false.
     */
    public boolean isCachedOn() {
        if (this.cachedSwitch == Integer.MIN_VALUE) {
            this.cachedSwitch = getPreferences().getInt(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 173),
                    0);
        }
        return this.cachedSwitch == 1;
    }

    public int getDepth() {
        return this.depth;
    }

    /**
     * Two fallbacks: the SharedPreferences value with its own default, then a fixed constant if
     * that is still empty. The result is kept in adTag, and SharedPreferences is consulted only
     * while adTag is empty.
     */
    public String getSdkVersion() {
        if (TextUtils.isEmpty(adTag)) {
            adTag = getPreferences().getString(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 58), textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 238));
        }
        if (TextUtils.isEmpty(adTag)) {
            adTag = textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 197);
        }
        return adTag;
    }

    /**
     * Reads a flag of cacheGuard, which applyConfig replaces with a new SwitchConfig parsed from
     * the settings section. Before that, it reflects a default-constructed SwitchConfig.
     */
    public boolean isInitialized() {
        return this.cacheGuard.cacheEnabled;
    }

    /**
     * Fills appKey, which loadSettings also assigns from the store. If loadSettings already gave
     * it a non-empty value, SharedPreferences is not consulted.
     */
    public String getDeviceModel() {
        if (TextUtils.isEmpty(this.appKey)) {
            this.appKey = getPreferences().getString(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 163), com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 149));
        }
        return this.appKey;
    }

    public boolean isNotSingleMode() {
        return this.singleMode != 1;
    }

    /**
     * With debugLevel at its starting 0, no SDK_INT is below it and the method returns false.
     */
    public boolean isOldSdk() {
        return Build.VERSION.SDK_INT < this.debugLevel;
    }

    public JSONObject getRemoteConfig() {
        return this.extraJson2;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    /**
     * Never reads the store. The Integer.MAX_VALUE marker is simply turned into 1, so this is true
     * unless setCloseDelay has stored something other than 1 or Integer.MAX_VALUE.
     */
    public boolean isTestMode() {
        if (closeDelay == Integer.MAX_VALUE) { // int default value
            closeDelay = 1;
        }
        return (closeDelay == 1 ? true : false);
    }

    /**
     * A missing key means enabled, because the default is 1.
     */
    public boolean isBannerEnabled() {
        if (cacheIndex == Integer.MAX_VALUE) {
            cacheIndex = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 0), 1);
        }
        return (cacheIndex == 1) ? true : false;
    }

    public boolean isMuted() {
        return this.cacheGuard.third;
    }

    /**
     * Any nonzero value counts as shown. The lazy default is 1, but loadSettings assigns this
     * field with a default of 0, so a missing key reads as off after loadSettings.
     */
    public boolean isShowEnabled() {
        if (cacheExpireDays == Integer.MAX_VALUE) { // int default value
            cacheExpireDays = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 161), 1);
        }
        return (cacheExpireDays != 0) ? true : false;
    }

    /**
     * Lazy default 10. loadSettings writes the same field with a default of 0, so after
     * loadSettings a missing key returns 0.
     */
    public int getNativeLimit() {
        if (pageLimit == Integer.MAX_VALUE) { // int default value
            pageLimit = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 96), 10);
        }
        return pageLimit;
    }

    public JSONObject getRawConfig() {
        return adPolicy;
    }

    public boolean isAutoLoad() {
        return this.autoLoad;
    }

    /**
     * 2147483647L is the long marker, matching Integer.MAX_VALUE. A missing key yields 5000.
     */
    public long getTimeoutMillis() {
        if (limitBytes == 2147483647L) { // default value
            limitBytes = getPreferences().getLong(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 212), 5000L);
        }

        return limitBytes;
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * The field is volatile, so a value filled on one thread is seen by others. Missing key yields
     * 1.
     */
    public int getIntervalCount() {
        if (interval == Integer.MAX_VALUE) { // default value
            interval = getPreferences().getInt(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 145), 1);
        }

        return interval;
    }

    /**
     * Missing key yields 100. The value is read once and kept.
     */
    public int getRequestLimit() {
        if (bufferSize == Integer.MAX_VALUE) { // int default
            bufferSize = getPreferences().getInt(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 104), 100);
        }
        return bufferSize;
    }

    public int getState() {
        return pending;
    }

    public int getSampleRate() {
        if (adCount == Integer.MAX_VALUE) {  // int default
            adCount = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 138), 1);
        }
        return adCount;
    }

    public JSONObject getExtraConfig() {
        return this.extraConfig2;
    }

    /**
     * bannerMax starts at 3, not at the marker, so with that starting value the SharedPreferences
     * read is skipped. Negative values are not stored back but are reported as 3.
     */
    public int getMode() {
        if (bannerMax == Integer.MAX_VALUE) {// int default
            bannerMax = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 61), 3);
        }

        if (bannerMax < 0) {
            return 3;
        }

        return bannerMax;
    }

    /**
     * Shares channelName with getChannel and loadSettings. It reads SharedPreferences only while
     * the field is empty, so a value set by loadSettings wins.
     */
    public String getChannelName() {
        if (TextUtils.isEmpty(channelName)) {
            channelName = getPreferences().getString(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 175), "");
        }
        return  channelName;
    }

    /**
     * Both the global SdkConfig switch and useMobileConfig must agree. useMobileConfig starts at
     * 1.
     */
    public boolean isPlatformAllowed() {
        return SdkConfig.isEnabled() && useMobileConfig == 1;
    }

    public boolean isInitializedFlag() {
        return initialized;
    }

    /**
     * Missing key means off, because the default is 0.
     */
    public boolean isSplashEnabled() {
        if (splashSwitch == Integer.MAX_VALUE) {  // default
            splashSwitch = getPreferences().getInt(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 63), 0);
        }
        return (splashSwitch == 1);
    }

    /**
     * 1 is the starting value, the marker and the default. While the stored value is 1 or missing,
     * each call reads again. Any other stored value is kept and gives false.
     */
    public boolean isLimited() {
        if (countThreshold == 1) {
            countThreshold = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 43), 1);
        }
        return (countThreshold == 1);
    }

    public boolean isLoaded() {
        return hasLoaded;
    }

    public String getRegion() {
        if (TextUtils.isEmpty(dislikeCode)) {
            dislikeCode = getPreferences().getString(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 146), textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 112));
        }
        return dislikeCode;
    }

    /**
     * Parsed once and kept. Parse failures are logged and leave the field null, so the next call
     * tries again. applyConfig also replaces this field with its video section, and when that
     * section is absent the field becomes null again.
     */
    public JSONObject getCachedJson() {
        if (cachedJson == null) {
            try {
                String json = getPreferences().getString(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 156), "");
                if (!TextUtils.isEmpty(json)) {
                    cachedJson = new JSONObject(json);
                }
            } catch (Throwable th) {
                Logger.log(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 6), th.getMessage());
            }
        }
        return cachedJson;
    }

    /**
     * The field starts at 7.3, so the SharedPreferences read only happens after something sets it
     * to 0.0.
     */
    public float getScale() {
        if (scale ==  0.0f) {
            scale = getPreferences().getFloat(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 60), 7.3f);
        }
        return scale;
    }

    public int getMinInterval() {
        if (minInterval == Integer.MAX_VALUE) {  // 默认
            minInterval = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 85), 0);
        }
        return minInterval;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * hostName comes from loadSettings. It is split on a regex separator, and null is returned
     * when it is null or empty.
     */
    public String[] getPackageList() {
        if (hostName != null && hostName.length() > 0) {
            return hostName.split(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 45));
        }
        return null;
    }

    /**
     * Values of 0 or below are reported as 1, but the field keeps its raw value.
     */
    public int getMinFrames() {
        return minFrames <= 0 ? 1 : minFrames;
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    /**
     * 0 is the marker. loadSettings also fills cacheTime from the store, so after it this getter
     * usually skips SharedPreferences.
     */
    public long getCacheTime() {
        if (cacheTime == 0L) {
            cacheTime = getPreferences().getLong(textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 224), 0L);
        }
        return cacheTime;
    }

    /**
     * 10 is the starting value, the marker and the default, so a stored 10 or a missing key causes
     * a read on each call.
     */
    public int getPageLimit() {
        if (maxConcurrentLoads == 10) {  // default
            maxConcurrentLoads = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 128), 10);
        }
        return maxConcurrentLoads;
    }

    /**
     * Same two-level fallback as getSdkVersion: the SharedPreferences value, then a fixed
     * constant. The field's starting value skips both steps if it is non-empty.
     */
    public String getAppName() {
        if (TextUtils.isEmpty(apiHost)) {
            apiHost = getPreferences().getString(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 54), textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 11));
        }
        if (TextUtils.isEmpty(apiHost)) {
            apiHost = textguard.cipher.codec.table.lookup.TextDecoder.decode(new byte[]{}, 148);
        }
        return  apiHost;
    }

    public boolean isClosed() {
        return closed2;
    }

    public boolean isSdkSwitchOn() {
        // -1 means "not read yet", and it is also the default, so a missing key keeps re-reading.
        if (cacheSize == -1) {  // 默认值
            cacheSize = getPreferences().getInt(com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 230), -1);
        }

        // 0 is off. 1 is on unless either DeviceInfo2 probe reports true. Any other value is on,
        // including -1 when the key is missing. Example: stored 1 with hasSpecialClass true
        // returns false; stored 5 returns true.
        if (cacheSize == 0) {
            return false;
        } else if (cacheSize == 1) {
            return (DeviceInfo2.hasClassProbeQ() || DeviceInfo2.hasSpecialClass()) ? false : true;
        } else {
            return true;
        }
    }

    /**
     * Static, so shared by every instance. isReady sets configLoading once and from then on
     * returns cachedFlag unchanged.
     */
    private static volatile boolean cachedFlag;
    private static volatile boolean configLoading;
    private static final String emptyString = null;
    protected String cacheKey;
    protected String adUnitId;
    private SharedPreferences preferences;
    private JSONObject settingsJson;
    protected String appKey2;
    private JSONObject appConfigJson;
    protected WhiteScreenChecker expressView;
    // Integer.MAX_VALUE / Integer.MIN_VALUE mark values not yet read from the store3
    private int timeout5 = Integer.MAX_VALUE;
    private int timeout7 = Integer.MAX_VALUE;
    private int timeout4 = Integer.MAX_VALUE;
    private int pendingLimit = Integer.MAX_VALUE;
    private int timeout6 = Integer.MIN_VALUE;
    protected boolean debugMode = false;
    private final Map<String, SlotSetting> slotSettings = new ConcurrentHashMap<>();
    private int limit = Integer.MAX_VALUE;
    private int timeout = Integer.MAX_VALUE;
    private long timestamp = 0L;
    private long syncTime = 0L;
    private int timeout1 = Integer.MAX_VALUE;
    private JSONObject cachedConfigJson = null;
    private final int sdkCode = SdkInfo.getCode();
    private final String tagName = app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 224);
    private int reportLimit = Integer.MAX_VALUE;
    private String pendingText = null;
    protected int bufferTime = 0;
    private float scale3 = 0.0F;
    private float maxRatio = 8.5F;
    protected String appVersion2 = null;
    private String defaultTag = com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 115);
    protected JSONObject configJson = null;
    protected JSONObject extraConfig = null;
    private boolean refreshEnabled = false;
    private int featureSwitch = Integer.MAX_VALUE;
    protected JSONObject extraConfig3 = null;
    protected int cacheMode = 1;
    private String adTag3 = com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 64);
    private int retryMode = 0;
    private ToggleConfig cacheX = new ToggleConfig();
    protected String delayMessage = "";
    protected int countdown = -1;
    private long fmValue = 2147483647L;
    private int timeout8 = Integer.MAX_VALUE;
    private int timeout9 = Integer.MAX_VALUE;
    protected JSONObject armorConfig = null;
    public volatile com.bytedance.sdk.component.cache.store.CacheStore store3 = null;
    protected JSONObject optionJson = null;
    private boolean flagSet = false;
    protected boolean closed = false;
    protected boolean enabled = false;
    protected volatile boolean frequencyLimited = false;
    protected int phase = 1;

    /**
     * Missing key yields 0.
     */
    public int getRetryCount3() {
        if (timeout5 == Integer.MAX_VALUE) {
            timeout5 = getReader()
                    .get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 136), 0);
        }
        return timeout5;
    }

    /**
     * Parsed only from non-empty text. A parse error is logged and leaves the field null, so the
     * next call reads again.
     */
    public JSONObject getCachedConfigJson() {
        if (cachedConfigJson == null) {
            String value = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 177), "");
            if (!TextUtils.isEmpty(value)) {
                try {
                    cachedConfigJson = new JSONObject(value);
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        }
        return cachedConfigJson;
    }

    public boolean isClickEnabled() {
        return clickCount == 1;
    }

    /**
     * 0 is the marker. Missing key yields 300, so a stored 0 causes a read on each call.
     */
    public int getTimeoutMs() {
        if (bufferTime == 0) {
            bufferTime = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 191), 300);
        }
        return bufferTime;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public AdStatusResult getMainConfig() {
        return adConfig;
    }

    /**
     * Long marker 2147483647L. Missing key yields 3000.
     */
    public long getTimeoutMillis2() {
        if (fmValue == 2147483647L) {
            fmValue = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 122), 3000L);
        }
        return fmValue;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns "" unless delayMode is 1. In that mode a non-empty message is returned from memory,
     * otherwise it is read from the settings store, using the current message as default. The
     * result is kept whether or not it is empty.
     */
    public String getLabel() {
        if (delayMode != 1) {
            return "";
        }
        if (!TextUtils.isEmpty(delayMessage)) {
            return delayMessage;
        }
        return delayMessage = getSettingsStore().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 171), delayMessage);
    }

    /**
     * Uses Integer.MIN_VALUE as marker. Any nonzero stored value counts as enabled.
     */
    public boolean isEnabledFlag() {
        if (timeout6 == Integer.MIN_VALUE) {
            timeout6 = getReader()
                    .get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{},
                    143), 0);
        }
        return timeout6 != 0;
    }

    /**
     * Missing key gives 0, which is off. Only 1 counts as active.
     */
    public boolean isModeActive() {
        if (timeout1 == Integer.MAX_VALUE) {
            timeout1 = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 38), 0);
        }
        return timeout1 == 1;
    }

    public JSONObject getPayload() {
        return extraConfig3;
    }

    /**
     * 0.0 is the marker. Missing key yields 1.0, while a stored 0.0 causes a read on each call.
     */
    public float getScale2() {
        if (scale3 == 0.0F) {
            scale3 = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 5), 1.0F);
        }
        return scale3;
    }

    public boolean isPriority() {
        if (timeout == Integer.MAX_VALUE) {
            timeout = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 237), 0);
        }
        return timeout == 1;
    }

    /**
     * limit is also written by parseMode during applyConfig and by loadSettings with a default of
     * 3. This getter reads the store only while the marker is still in place. isPollActive relies
     * on this method.
     */
    public int getLimit() {
        if (limit == Integer.MAX_VALUE) {
            limit = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{},
                    13), 1);
        }
        return limit;
    }

    /**
     * Shares limit2 with getLimit2, which uses a different key and a default of 0. Whichever runs
     * first, or parseConfig, decides the value.
     */
    public int getMaxCount3() {
        if (limit2 == Integer.MAX_VALUE) {
            limit2 = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 47), 100);
        }
        return limit2;
    }

    public boolean isInitialized2() {
        return debugMode;
    }

    public String getSourceName() {
        // The assignment sits inside the condition. The store is tried only when adUnitId is
        // empty, and the fixed constant is used only when the store value is also empty.
        if (TextUtils.isEmpty(adUnitId) && TextUtils.isEmpty(adUnitId = getReader()
                .get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 135),
                app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 119)))) {
            adUnitId = app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 45);
        }
        return adUnitId;
    }

    public ToggleConfig getHelper() {
        return cacheX;
    }

    /**
     * bannerMode is also set by applyConfig with a default of 0. A negative value is replaced by 1
     * and kept, so −3 becomes 1 from then on.
     */
    public int getThreshold() {
        if (bannerMode == Integer.MAX_VALUE) {
            bannerMode = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 74), 1);
        }
        if (bannerMode < 0) {
            bannerMode = 1;
        }
        return bannerMode;
    }

    /**
     * Empty means "not read yet", so an empty stored value causes a read on each call.
     */
    public String getTokenValue() {
        if (TextUtils.isEmpty(appVersion2)) {
            appVersion2 = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 67), "");
        }
        return appVersion2;
    }

    /**
     * Values of 0 or below are replaced by 2 and kept. Example: stored −1 returns 2.
     */
    public int getMinCount() {
        if (timeout9 == Integer.MAX_VALUE) {
            timeout9 = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 25), 2);
        }
        if (timeout9 <= 0) {
            timeout9 = 2;
        }
        return timeout9;
    }

    /**
     * Shares cornerRadius with loadSettings, which also reads it with default 4.5. 0.0 is the
     * marker here.
     */
    public float getRatio() {
        if (cornerRadius == 0.0F) {
            cornerRadius = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 102), 4.5F);
        }
        return cornerRadius;
    }

    public JSONObject getExtraConfig2() {
        return extraConfig;
    }

    /**
     * −1 is the marker. Missing key yields 5.
     */
    public int getLevel() {
        if (countdown == -1) {
            countdown = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 164), 5);
        }
        return countdown;
    }

    /**
     * The main key-value store, named by getPreferencesName. Nearly every lazy getter reads from
     * it. loadSettings copies it into adLoader, and applyConfig and setCachedState write to it.
     */
    public com.bytedance.sdk.component.cache.store.CacheStore getReader() {
        if (store3 == null) {
            store3 = AdSdkClient.newRequest(getPreferencesName());
        }
        return store3;
    }

    /**
     * false is the marker, so while the stored value is false each call reads the store again.
     * Once true, it stays true without further reads.
     */
    public boolean isUseFallback() {
        if (!autoRetry) {
            autoRetry = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 75), false);
        }
        return autoRetry;
    }

    public String getAppKey() {
        if (TextUtils.isEmpty(appKey2)) {
            appKey2 = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 137), "");
        }
        return appKey2;
    }

    /**
     * The default passed is emptyString, which is null, so a missing key leaves cacheKey null and
     * the next call reads again.
     */
    public String getFallbackKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 222), emptyString);
        }
        return cacheKey;
    }

    /**
     * Delegates to SettingsStore. syncSettings compares this value with the bridge's copy.
     */
    public boolean isEnabledGlobally() {
        return SettingsStore.getInstance().isEnabled();
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public int getMaxBatch() {
        if (timeout7 == Integer.MAX_VALUE) {
            timeout7 = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 65), 5);
        }
        return timeout7;
    }

    public boolean isClosed3() {
        return closed;
    }

    public boolean isFlagSet() {
        return flagSet;
    }

    public boolean isFeatureOn() {
        if (featureSwitch == Integer.MAX_VALUE) {
            featureSwitch = getReader().get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 116), 0);
        }
        return featureSwitch == 1;
    }

    public SwitchConfig getRegistry() {
        return cacheGuard;
    }

    // Captures the instance flag once per process and returns that snapshot afterwards
    public synchronized boolean isReady() {
        // Only the first call in the process, on any instance, copies frequencyLimited into the
        // static snapshot. frequencyLimited comes from loadSettings, so a call made before
        // loadSettings fixes the answer at false.
        if (!configLoading) {
            cachedFlag = frequencyLimited;
            configLoading = true;
        }
        return cachedFlag;
    }

    /**
     * Parsed from the stored text once. The parsed object is kept as long as parse returns
     * non-null.
     */
    public WhiteScreenChecker getParsedCache() {
        if (expressView == null) {
            expressView = WhiteScreenChecker.parse(getReader()
                    .get(app.guard.strings.codec.bytes.StringDecoder.decode(new byte[]{}, 21), ""));
        }
        return expressView;
    }

    /**
     * Overwrites deviceId with a constant. getDeviceId fetches a new id only when the field is
     * empty.
     */
    public void resetPending() {
        deviceId = com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 33);
    }

    public int getErrorCount() {
        if (timeout4 == Integer.MAX_VALUE) {
            timeout4 = getReader().get(com.guard.strings.codec.TextDecoder.decode(new byte[]{}, 212), 0);
        }
        return timeout4;
    }

    public boolean isRunning() {
        return isLoading;
    }

    public boolean isPhaseOne() {
        return phase == 1;
    }
    private AdStatusResult statusResult;
    protected String appName;
    protected String appId;
    private StoredOptions storedOptions;
    private int adType;
    private String phase4;
    protected NativeExpressContainer expressConfig;
    protected JSONObject dislikeConfig;
    protected String mediaPath;
    protected String fallbackUrl;
    private ParsedConfig parsedConfig;
    protected int bidFloor = Integer.MAX_VALUE;
    private Set<String> allowedUrls4 = Collections.synchronizedSet(new HashSet<>());
    private int bufferTime4 = Integer.MAX_VALUE;
    protected int clickInterval = Integer.MAX_VALUE;
    private int minFrames4 = Integer.MIN_VALUE;
    private int jumpMode4 = Integer.MIN_VALUE;
    private int bannerMode4 = Integer.MIN_VALUE;
    private int depth4 = -1;
    protected int activeMode = Integer.MIN_VALUE;
    private String adTag4 = null;
    public int loadMode = 0;
    private int connectTimeoutMs = Integer.MIN_VALUE;
    private int countdown4 = Integer.MAX_VALUE;
    public int maxCount4 = 10;
    private com.bytedance.sdk.openadsdk.core.log2.LogConfig uvConfig = null;
    private com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig dislikeConfig24 = null;
    private int switchMode = Integer.MAX_VALUE;
    private JSONObject extraJson = null;
    private String extraJsonText = "";
    private int retryCount4 = Integer.MAX_VALUE;
    protected int maxLevel = Integer.MAX_VALUE;
    private Set<String> deviceKeys = new ConcurrentSkipListSet<>();
    private Set<String> abExps = new ConcurrentSkipListSet<>();
    private long readTimeoutMs = 2147483647L;
    private int batchSize4 = Integer.MAX_VALUE;
    private int percentLimit = Integer.MAX_VALUE;
    private int limitMode = Integer.MAX_VALUE;
    private int preloadMode = Integer.MAX_VALUE;
    private int defaultAttempts = 0;
    private long defaultDuration = 0L;
    private int attempts = 0;
    private long duration = 0L;
    private int cacheMode4 = Integer.MAX_VALUE;
    private JSONObject abConfig = null;
    private int maxRetries = 3;
    private final int defaultLevel = com.bytedance.sdk.openadsdk.support.base.DefaultValues.getDefaultLevel();
    private int level = defaultLevel;
    private int refreshCount = Integer.MAX_VALUE;
    private int intervalSeconds = Integer.MAX_VALUE;
    private int sampleRate = Integer.MAX_VALUE;
    private int timeoutMs = Integer.MAX_VALUE;
    private int delayMs = Integer.MAX_VALUE;
    private int gapMs = 0;
    private boolean autoLoad4 = false;
    protected float gravityThreshold = 8.5F;
    private float shakeThreshold = 7.3F;
    private String secondaryName = null;
    private String versionTag = null;
    private String appKey24 = StringCodec.decode(new byte[]{}, 115);
    private int enabledMode = Integer.MAX_VALUE;
    private int minAttempts = 2;
    private JSONObject ruleConfig = null;
    private int clickCount4 = Integer.MAX_VALUE;
    private int concurrency = 2;
    private JSONObject videoConfig = null;
    private JSONObject refreshConfig = null;
    private int queueSize = 3;
    protected int jumpCount = 0;
    private int webMode = 1;
    private int errorLimit = Integer.MAX_VALUE;
    private JSONObject templateConfig = null;
    private int code4 = 0;
    private String missingValue = null;
    private int viewMode = 0;
    protected String baseUrl = null;
    private int exposeMode = 1;
    private boolean enabled4 = true;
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
    protected int cachedLevel = 0;
    private long waitMs = 2147483647L;
    private int hotPosition4 = Integer.MAX_VALUE;

    // Reads every stored setting into its field.
    @Override
    public synchronized void loadSettings() {
        // The store is kept in adLoader. The bundle listeners set up in applyConfig read this
        // field when they run, and the component loaders at the end of this method receive it.
        adLoader = getReader();
        // Set before any read, so the flag is already true even if a later read throws.
        loaded = true;
        // percentLimit is assigned again further down from another key, and that later read
        // decides its value.
        percentLimit = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 30), 100);
        phase4 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 241),
                app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 213));
        adsMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 126), 1);
        mediaPath = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 195),
                StringCodec.decode(new byte[]{}, 41));
        autoPlayEnabled = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 60), false);
        appKey = adLoader.get(StringCodec.decode(new byte[]{}, 29),
                app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 110));
        deviceCode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 25), "");
        cacheTime = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 77), 0L);
        intervalSeconds = adLoader.get(StringCodec.decode(new byte[]{}, 53), 3600);
        refreshCount = adLoader.get(StringCodec.decode(new byte[]{}, 253), 5);
        appId = adLoader.get(StringCodec.decode(new byte[]{}, 75), missingValue);
        fallbackUrl = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 160), missingValue);
        parsedConfig = ParsedConfig.parse(adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 208), missingValue));
        retryCount4 = adLoader.get(StringCodec.decode(new byte[]{}, 161), 1);
        limitMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{},
                237), 0);
        batchSize4 = adLoader.get(StringCodec.decode(new byte[]{}, 58), 10);
        readTimeoutMs = adLoader.get(StringCodec.decode(new byte[]{}, 157),
                5000L);
        percentLimit = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 74), 100);
        preloadMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 190), 1);
        depth4 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 148), -1);
        activeMode = adLoader.get(StringCodec.decode(new byte[]{}, 50), 0);
        attempts = adLoader.get(StringCodec.decode(new byte[]{}, 44), defaultAttempts);
        duration = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{},
                208), defaultDuration);
        loadMode = adLoader.get(StringCodec.decode(new byte[]{}, 93), 0);
        connectTimeoutMs = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 34), 1000);
        countdown4 = adLoader.get(StringCodec.decode(new byte[]{}, 179), 0);
        expressConfig = NativeExpressContainer.parse(adLoader.get(StringCodec.decode(new byte[]{}, 82), ""));
        // The webview cap is applied right away as it is read, with 0 when the key is missing.
        MultiWebview.setMaxWebViewCount(adLoader.get(StringCodec.decode(new byte[]{}, 75), 0));
        String apiConfigText = adLoader.get(StringCodec.decode(new byte[]{}, 241), "");
        // The same pattern repeats for each JSON setting below. The text is read with "" as
        // default and parsed only when non-empty. A parse error is logged, or ignored for some,
        // and the field keeps what it held before.
        if (!TextUtils.isEmpty(apiConfigText)) {
            try {
                apiConfig = new JSONObject(apiConfigText);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        String abConfigText = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 140), "");
        if (!TextUtils.isEmpty(abConfigText)) {
            try {
                abConfig = new JSONObject(abConfigText);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        String policyText = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 126), "");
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
                Logger2.log(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 105),
                        new StringBuilder(StringCodec.decode(new byte[]{}, 150)).append(e.getMessage()).toString());
            }
        }
        this.errorLimit = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 31), 0);
        String templateText = adLoader.get(StringCodec.decode(new byte[]{},
                66), "");
        if (!TextUtils.isEmpty(templateText)) {
            try {
                templateConfig = new JSONObject(templateText);
            } catch (Exception e) {
                Logger2.log(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 238),
                        new StringBuilder(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 228)).append(e.getMessage())
                        .toString());
            }
        }
        String dislikeText = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 172), "");
        if (!TextUtils.isEmpty(dislikeText)) {
            try {
                dislikeConfig = new JSONObject(dislikeText);
            } catch (Exception e) {
                Logger2.log(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 74),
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
        cacheMode4 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 140), 0);
        fallbackMode = adLoader.get(StringCodec.decode(new byte[]{}, 21), 1);
        level = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{},
                173), defaultLevel);
        maxCount4 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 77), 10);
        cacheExpireDays = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{},
                31), 0);
        hostName = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 26), missingValue);
        expireTime = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 87), 0L);
        maxLoads = adLoader.get(StringCodec.decode(new byte[]{}, 82), 5);
        maxScale = adLoader.get(StringCodec.decode(new byte[]{}, 162), 1.0F);
        maxLevel = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 37), 0);
        sampleRate = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 107), 100);
        timeoutMs = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 199), 5000);
        delayMs = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 240), 500);
        gapMs = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 40), 300);
        cornerRadius = adLoader.get(StringCodec.decode(new byte[]{}, 21), 4.5F);
        autoLoad4 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{},
                184), false);
        ratio = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 17),
                1.0F);
        storedFlag = adLoader.get(StringCodec.decode(new byte[]{}, 87), false);
        gravityThreshold = adLoader.get(StringCodec.decode(new byte[]{}, 234), 8.5F);
        shakeThreshold = adLoader.get(StringCodec.decode(new byte[]{}, 229), 7.3F);
        wifiOnly = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 25), false);
        qualityLevel = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 203), 0);
        limit = adLoader.get(StringCodec.decode(new byte[]{},
                58), 3);
        maxAttempts = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 135), 3);
        minAttempts = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 237), 2);
        adUnitId = adLoader.get(StringCodec.decode(new byte[]{}, 231), emptyString);
        lazyInit = adLoader.get(StringCodec.decode(new byte[]{},
                148), false);
        lastFetchTime = adLoader.get(StringCodec.decode(new byte[]{}, 197),
                0L);
        // Cleared here and refilled from the stored set further down, so the URLs from an earlier
        // load do not survive.
        blackList.clear();
        adTag4 = adLoader.get(StringCodec.decode(new byte[]{}, 139), "");
        secondaryName = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 129),
                StringCodec.decode(new byte[]{}, 2));
        versionTag = adLoader.get(StringCodec.decode(new byte[]{}, 57), "");
        appKey24 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 129),
                StringCodec.decode(new byte[]{}, 70));
        enabledMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 102), 1);
        minFrames4 = adLoader.get(StringCodec.decode(new byte[]{}, 37), 0);
        bannerMode4 = adLoader.get(StringCodec.decode(new byte[]{}, 69), 1);
        jumpMode4 = adLoader.get(StringCodec.decode(new byte[]{}, 180), -1);
        audioMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 154),
                app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 202));
        switchMode = adLoader.get(StringCodec.decode(new byte[]{}, 15), 1);
        // The toggle manager is switched off only when switchMode is 2. The default of 1 leaves it
        // on.
        com.bytedance.sdk.component.toggle.core.client.ToggleManager.getInstance().setEnabled(switchMode != 2);
        bidFloor = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 243), 0);
        Set<String> storedUrls = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 234),
                Collections.synchronizedSet(new HashSet<>()));
        // allowedUrls4 is cleared before copying, so an empty or missing stored set leaves it
        // empty.
        allowedUrls4.clear();
        if (storedUrls != null && storedUrls.size() != 0) {
            for (String item : storedUrls) {
                allowedUrls4.add(item);
            }
        }
        bufferTime4 = adLoader.get(StringCodec.decode(new byte[]{}, 76), 0);
        ctaDelay = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 223), 2);
        clickInterval = adLoader.get(StringCodec.decode(new byte[]{}, 210), 5);
        imageQuality = adLoader.get(StringCodec.decode(new byte[]{}, 75), 0);
        channelName = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 165),
                app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 166));
        dataCount = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 74), 0);
        pageLimit = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 7), 0);
        Set<String> storedBlackList = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 81), Collections.synchronizedSet(new HashSet<>()));
        if (storedBlackList != null && !storedBlackList.isEmpty()) {
            for (String item : storedBlackList) {
                blackList.add(item);
            }
        }
        // Clear and refill happen under the set's own monitor, so code locking the same set never
        // sees it half rebuilt.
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
        // The stored text is assigned inside the condition. extraJsonText keeps the raw string
        // even when it fails to parse.
        if (!TextUtils.isEmpty(extraJsonText = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 65), ""))) {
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
                // Listeners are notified only after the text parsed, so a bad value leaves
                // refreshConfig and the listeners untouched.
                com.bytedance.sdk.openadsdk.core.sync.ConfigListener.notifyChanged();
            } catch (JSONException e) {
                Logger2.logError(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 143), e);
            }
        }
        aspectRatio = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 221), 0.0F);
        clickCount4 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 87), 1);
        concurrency = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 142), 2);
        forceRefresh = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 229), false);
        queueSize = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 140), 3);
        uvConfig = com.bytedance.sdk.openadsdk.core.log2.LogConfig.fromJsonString(adLoader.get(StringCodec.decode(new byte[]{}, 62), missingValue));
        dislikeConfig24 = com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig.parse(adLoader.get(StringCodec.decode(new byte[]{}, 188), ""));
        initialized = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 210), false);
        enabled4 = adLoader.get(StringCodec.decode(new byte[]{}, 161), true);
        paused = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{},
                55), false);
        String sensorText = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 163), "");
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
                // ArmorManager gets the new object only after a successful parse.
                com.bytedance.sdk.component.panglearmor.core.ArmorManager.getInstance().updateConfig(armorConfig);
            } catch (JSONException e) {
                Logger2.logException(e);
            }
        }
        String optionsText = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 247), "");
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
        exposeMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 136), 1);
        // These two counters come from SharedPreferences, not from the key-value store read
        // elsewhere in this method.
        launchCount = getPreferences()
                .getInt(StringCodec.decode(new byte[]{}, 255), 0);
        showCount = getPreferences()
                .getInt(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 101), 0);
        requestBudget = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{},
                159), 0);
        appName = adLoader.get(StringCodec.decode(new byte[]{}, 242), "");
        // storedId is fetched from the settings store only when the switch read in the same
        // expression is 1. Otherwise it keeps its previous value.
        if ((dataSwitch = adLoader.get(StringCodec.decode(new byte[]{}, 50), 0)) == 1) {
            storedId = getSettingsStore().get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 213), "");
        }
        prefsId = getPreferences().getString(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 190), "");
        // Both values come from SharedPreferences with "" as default and are handed together to
        // AdRequestUtils.
        String token = prefsToken = getPreferences().getString(StringCodec.decode(new byte[]{}, 0), "");
        com.bytedance.sdk.openadsdk.core.request.base.util.AdRequestUtils.update(prefsId, token);
        trackMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 54),
                1);
        String statusText = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 100), missingValue);
        if (!TextUtils.isEmpty(statusText)) {
            // statusResult is replaced only for non-empty text, so a missing key keeps any earlier
            // result.
            statusResult = AdStatusResult.parseJson(statusText);
        }
        cycleCount = adLoader.get(StringCodec.decode(new byte[]{},
                220), 0);
        jumpCount = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 97), 0);
        webMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 101), 1);
        code4 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 193), 0);
        duplicateCheckEnabled = adLoader.get(StringCodec.decode(new byte[]{}, 133),
                true);
        storedRules = StoredRules.parse(adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 35), ""));
        extraSettings = ExtraSettings.parse(adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 238), ""));
        debugFlag = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 43), false);
        jitterMs = adLoader.get(StringCodec.decode(new byte[]{}, 193), 0);
        cachedLevel = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 153), 0);
        waitMs = adLoader.get(StringCodec.decode(new byte[]{}, 13), 3000L);
        hotPosition4 = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 195), 0);
        overlayMode = adLoader.get(StringCodec.decode(new byte[]{}, 69), 0);
        errorMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 173), 0);
        displayGroup = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 54), 2);
        jumpType = adLoader.get(StringCodec.decode(new byte[]{}, 81), 1);
        keepAliveMode = adLoader.get(StringCodec.decode(new byte[]{}, 122), 1);
        adType = adLoader.get(StringCodec.decode(new byte[]{}, 184), 0);
        yieldEnabled = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 127), false);
        updateType = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 156), 0);
        dexEnabled = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 20), false);
        autoRetry = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 191), false);
        frequencyLimited = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 231), false);
        keyNumber = adLoader.get(StringCodec.decode(new byte[]{}, 69), 1);
        majorMode = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 43), 1);
        jsEnabled = adLoader.get(StringCodec.decode(new byte[]{}, 82), true);
        impressionInterval = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 249), 1);
        keepZoom = adLoader.get(StringCodec.decode(new byte[]{}, 244), false);
        globalGuard = adLoader.get(app.strings.codec.util.text.StringDecoder.decode(new byte[]{}, 45), false);
        crossCheck = adLoader.get(StringCodec.decode(new byte[]{},
                250), false);
        // Each of these components restores its own state from the same store, after this object's
        // fields are set.
        com.bytedance.sdk.openadsdk.core.config.SdkConfig.loadSettings(adLoader);
        ResourceManager.loadFromStore(adLoader);
        com.bytedance.sdk.openadsdk.core.config.RemoteConfigCache.readData(adLoader);
        WebUrlFilter.restore(adLoader);
        com.bytedance.sdk.openadsdk.core.config.AdConfig.loadGlobal(adLoader);
        AdConfig4.readFrom(adLoader);
        String videoText = adLoader.get(StringCodec.decode(new byte[]{}, 62), "");
        if (!TextUtils.isEmpty(videoText)) {
            try {
                // videoConfig is assigned inside the call, so VideoConfig receives exactly the
                // object kept here.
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
        // The whole block sits in one try. An empty stored string makes the JSONObject constructor
        // throw, and extraParams then keeps its previous value. A non-empty object is copied key
        // by key into a new JSONObject.
        try {
            titleWord = adLoader.get(StringCodec.decode(new byte[]{}, 248), "");
            JSONObject object = new JSONObject(titleWord);
            if (object.length() > 0) {
                extraParams = new JSONObject();
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = object.opt(key);
                    extraParams.put(key, value);
                }
            }
        } catch (Exception ignored) {
        }
        // Listeners are told only once every field above has been loaded.
        SettingsNotifier.notifyChanged();
    }
    protected boolean debugFlag = false;
    protected boolean allowed = true;
    public int countTotal = 0;
    private long cachedDuration5 = -1;
    private int flagValue5 = 0;
    private int requestLimit = Integer.MAX_VALUE;
    private int autoLoadMode = Integer.MAX_VALUE;
    private int softId = Integer.MAX_VALUE;
    private int maxRetry = 2;
    private int cachedAppId = -1;
    private int maxLevel5 = Integer.MIN_VALUE;
    private int baseline = 0;
    protected int cachedCount = Integer.MAX_VALUE;
    private int frequency = Integer.MAX_VALUE;
    protected int cachedLimit = Integer.MAX_VALUE;
    protected int cachedRule = 0;
    protected int cachedMode = Integer.MAX_VALUE;
    protected Boolean cachedEnabled = null;
    private Boolean cachedOverride = null;
    private volatile int cachedLevel5 = Integer.MAX_VALUE;
    protected Set<String> blockedKeys = Collections.synchronizedSet(new HashSet<String>());
    private JSONObject extraParams = null;
    private final Map<String, CacheEntry> cacheMap = new ConcurrentHashMap<>();
    private String extraJson5 = "";
    private ConfigItem store5;

    public boolean isArmAvailable() {
        int code = getStatusCode();
        // Only these three status codes from StatusManager allow the ArmorState check. Any other
        // code returns false.
        if (code == 40001 || code == 40002 || code == 4) {
            return com.bytedance.sdk.component.panglearmor.ArmorState.isReady();
        }
        return false;
    }


    public int getCachedCount() {
        if (this.cachedCount == Integer.MAX_VALUE) {
            this.cachedCount = getReader().getInt(protect.strings.StringDecoder.decodeString(new byte[]{}, 21), 0);
        }
        // A stored Integer.MAX_VALUE would keep the marker in place, so it is reported as 0.
        return this.cachedCount == Integer.MAX_VALUE ? 0 : this.cachedCount;
    }

    /**
     * Missing key yields 5.
     */
    public int getCachedLimit() {
        if (cachedLimit == Integer.MAX_VALUE) {
            cachedLimit = getReader().getInt(protect.strings.StringDecoder.decodeString(new byte[]{}, 119), 5);
        }
        return cachedLimit;
    }

    public int getStatusCode() {
        return com.bytedance.sdk.openadsdk.core.status.StatusManager.getInstance().getStatusCode();
    }

    public long getCachedDuration() {
        // −1 is the marker. Missing key yields 0.
        if (cachedDuration5 == -1) {
            cachedDuration5 = getReader().getLong(TextDecoder.decodeString(new byte[]{}, 149), 0L);
        }
        return cachedDuration5;
    }

    public boolean isEnabled2() {
        // Reads the store on each call and overwrites autoPlayEnabled, which loadSettings also
        // sets from another key.
        autoPlayEnabled = getReader().getBoolean(TextDecoder.decodeString(new byte[]{}, 88), false);
        return autoPlayEnabled;
    }

    public int getPendingCount() {
        // Reads the store on each call and leaves the result in the public countTotal.
        countTotal = getReader().getInt(protect.strings.StringDecoder.decodeString(new byte[]{}, 116), 0);
        return countTotal;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public com.bytedance.sdk.openadsdk.core.config2.ConfigItem getStore() {
        return store5;
    }

    public boolean isOverrideEnabled() {
        // Always off while the current version is below the required one
        if (!TextUtils.isEmpty(SdkConfig.currentVersion) && SdkConfig.currentVersion.compareTo(SdkConfig.requiredVersion) < 0) {
            return false;
        }
        // After the first full evaluation the answer is kept in cachedOverride and returned
        // directly.
        Boolean bool = this.cachedOverride;
        if (bool != null) {
            return bool.booleanValue();
        }
        // cachedEnabled is read from the store only once. cachedOverride then copies it.
        if (cachedEnabled == null) {
            cachedEnabled = Boolean.valueOf(getReader().getBoolean(TextDecoder.decodeString(new byte[]{}, 42), false));
        }
        this.cachedOverride = cachedEnabled;

        return this.cachedOverride.booleanValue();

    }

    /**
     * Shares switchValue with isSwitchEnabled. Whichever of the two runs first fills the field for
     * both.
     */
    public boolean isCachedSwitch() {
        if (switchValue == Integer.MAX_VALUE) {
            switchValue = getReader().getInt(protect.strings.StringDecoder.decodeString(new byte[]{}, 139), 0);
        }
        return switchValue == 1;
    }

    /**
     * configJson is also filled by loadSettings, in which case no read happens here. Parse errors
     * are ignored and leave it null.
     */
    public JSONObject getConfigJson2() {
        if (configJson == null) {
            String json = getReader().getString(protect.strings.StringDecoder.decodeString(new byte[]{}, 136), "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    configJson = new JSONObject(json);
                } catch (Exception ignored) {
                }
            }
        }
        return configJson;
    }

    public Set<String> getBlockedKeys() {
        // The store is consulted only while the set is empty. When the stored set is also empty,
        // the same empty set is returned and the next call reads again.
        if (blockedKeys.isEmpty()) {
            Set<String> blockKeyArry = getReader().getStringSet(TextDecoder.decodeString(new byte[]{}, 3),
                    Collections.<String>synchronizedSet(new HashSet<String>()));
            if (blockKeyArry == null || blockKeyArry.size() == 0) {
                return blockedKeys;
            }
            for (String key : blockKeyArry) {
                blockedKeys.add(key);
            }
        }
        return blockedKeys;
    }


    public boolean isCachedFlag() {
        // baseline, 0, is both the marker and the default, so a stored 0 causes a read on each
        // call.
        if (flagValue5 == baseline) {
            flagValue5 = getReader().getInt(TextDecoder.decodeString(new byte[]{}, 18), baseline);
        }
        return flagValue5 == 1;
    }

    public float getCachedRatio() {
        // A negative value is the marker. aspectRatio starts at −1.0, but loadSettings sets it
        // with default 0.0, after which this getter no longer reads.
        if (aspectRatio < 0) {
            aspectRatio = getReader().getFloat(protect.strings.StringDecoder.decodeString(new byte[]{}, 0), 0f);
        }
        return aspectRatio;
    }

    public JSONObject getRemoteJson() {
        // extraParams is also set by loadSettings and by applyConfig, which may set it to null.
        // This getter reads the store only while it is null.
        if (extraParams == null) {
            extraJson5 = getReader().getString(protect.strings.StringDecoder.decodeString(new byte[]{}, 187), "");
            if (!TextUtils.isEmpty(extraJson5)) {
                try {
                    extraParams = new JSONObject(extraJson5);
                } catch (JSONException e) {
                    Logger2.error(e);
                }
            }
        }
        return extraParams;
    }

    public boolean isPollActive() {
        return getLimit() == 1;
    }

    public int getCachedMode() {
        if (this.cachedMode == Integer.MAX_VALUE) {
            this.cachedMode = getReader().getInt(TextDecoder.decodeString(new byte[]{}, 239), 3);
        }
        // Negative stored values are reported as 3 but kept as they are in the field.
        return cachedMode < 0 ? 3 : cachedMode;
    }

    public int getMaxRequests() {
        if (requestLimit == Integer.MAX_VALUE) {
            requestLimit = getReader().getInt(protect.strings.StringDecoder.decodeString(new byte[]{}, 249), 0);
        }
        return requestLimit;
    }

    public int getCachedLevel() {
        // Volatile field. Missing key yields 1.
        if (cachedLevel5 == Integer.MAX_VALUE) {
            cachedLevel5 = getReader().getInt(TextDecoder.decodeString(new byte[]{}, 15), 1);
        }
        return cachedLevel5;
    }

    public boolean isAllowed() {
        return allowed;
    }

    /**
     * Builds a CacheEntry from one slot's JSON, filling each field with its default when the key
     * is missing, and returns null for null input. displayType and fallbackType must be 0, 1 or 2.
     * Example: displayType 7 becomes 1 and fallbackType 9 becomes 0. getEntry, getOrCreate,
     * loadFromDisk, loadFromStore and saveArray all go through here.
     */
    private static CacheEntry parseEntry(JSONObject object) {
        if (object == null) {
            return null;
        }
        String key = object.optString(TextDecoder.decodeString(new byte[]{}, 94));
        boolean enabled = AdSlotUtils.getBoolean(object, TextDecoder.decodeString(new byte[]{}, 140), false);
        long endTime = AdSlotUtils.getLong(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 173), 0L);
        boolean forced = AdSlotUtils.getBoolean(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 23), false);
        int mode = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 178), 1);
        int displayType = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 82), 1);
        int fallbackType = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 96), 0);
        int retryCount = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 34), 2);
        int loadCount = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 118), 1);
        int delay = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 241), 0);
        int maxConcurrent = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 249), 0);
        int repeatCount = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 63), 1);
        int skipTime = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 2), 0);
        int closeDelay = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 162), 0);
        int showCount = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 219), 1);
        int dex = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 186), 1500);
        boolean backupEnabled = AdSlotUtils.getBoolean(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 176), false);
        int priority = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 61), 2);
        int type = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 181), 100);
        int timeout = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 136), 2000);
        int interval = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 142), 0);
        int limit = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 94), -1);
        int weight = AdSlotUtils.getInt(object, protect.strings.StringDecoder.decodeString(new byte[]{}, 153), 0);
        displayType = isValidType(displayType) ? displayType : 1;
        fallbackType = isValidType(fallbackType) ? fallbackType : 0;
        return CacheEntry.create().setKey(key).setMode(mode)
                .setDisplayType(displayType).setRetryCount(retryCount).setLoadCount(loadCount).setMaxConcurrent(maxConcurrent).setRepeatCount(repeatCount)
                .setSkipTime(skipTime).setFallbackType(fallbackType).setShowCount(showCount)
                .setDelay(delay).setDex(dex).setTimeout(timeout).setPriority(priority)
                .setType(type).setCloseDelay(closeDelay).setBackupEnabled(backupEnabled).setInterval(interval)
                .setEndTime(endTime).setEnabled(enabled).setForced(forced).setLimit(limit).setWeight(weight);

    }

    /**
     * Looks up the entry through SdkContext's settings object, not directly through this
     * instance's cache. Any exception yields false, and true needs both the entry and its
     * extraData.
     */
    public boolean hasEntry(String adKey) {
        boolean found = false;
        try {
            CacheEntry entry = SdkContext.getSettings().getEntry(String.valueOf(adKey));
            if (entry != null && entry.extraData != null) {
                found = true;
            }

        } catch (Exception ignored) {
        }

        return found;
    }

    /**
     * Same two-level fallback as getSdkVersion, written into appName, which loadSettings also
     * sets.
     */
    public String getCachedUrl() {
        if (TextUtils.isEmpty(appName)) {
            appName = getReader().getString(protect.strings.StringDecoder.decodeString(new byte[]{}, 239), protect.strings.StringDecoder.decodeString(new byte[]{}, 182));
            if (TextUtils.isEmpty(appName)) {
                appName = TextDecoder.decodeString(new byte[]{}, 223);
            }
        }
        return appName;
    }

    /**
     * Empty ids and two reserved ids are always refused. Otherwise the rule value read from the
     * store decides: 0 refuses, 2 allows, and any other value, such as 1, defers to isInList.
     * Since 0 is also the marker, a stored 0 is read again on each call.
     */
    public boolean isRuleAllowed(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }
        if (adKey.equals(protect.strings.StringDecoder.decodeString(new byte[]{}, 175)) || adKey.equals(TextDecoder.decodeString(new byte[]{}, 232))) {
            return false;
        }
        if (cachedRule == 0) {
            cachedRule = getReader().getInt(protect.strings.StringDecoder.decodeString(new byte[]{}, 91), 0);

        }
        if (cachedRule == 0) {
            return false;
        } else if (cachedRule == 2) {
            return true;
        } else {
            return isInList(adKey);
        }
    }

    /**
     * A null id counts as disabled. Otherwise the entry from SdkContext's settings object decides,
     * and only status 1 counts as disabled.
     */
    public boolean isDisabledFor(String adKey) {
        if (adKey == null) {
            return true;
        }
        CacheEntry entry = SdkContext.getSettings().getEntry(adKey);
        return entry.status == 1;

    }

    /**
     * Lookup order: the in-memory cacheMap, then loadFromStore, and if both miss, a stub holding
     * only the id, with every other field at its parseEntry default. A null id gives an entry
     * built from an empty object. Stubs are not cached, so each miss reads the store again.
     */
    public CacheEntry getEntry(String adKey) {
        if (adKey == null) {
            return parseEntry(new JSONObject());
        }
        CacheEntry entry = cacheMap.get(adKey);
        if (entry == null) {
            entry = loadFromStore(adKey);
        }
        if (entry == null) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put(TextDecoder.decodeString(new byte[]{}, 102), adKey);
            } catch (JSONException e) {
                // JSONException is checked, so it is rethrown unchecked to keep the method
                // signature free of it.
                throw new RuntimeException(e);
            }
            return parseEntry(jsonObject);
        }
        return entry;
    }
    private Set<String> blockedKeys6 = Collections.synchronizedSet(new HashSet<>());
    private int switchState = Integer.MAX_VALUE;
    private int countV = Integer.MAX_VALUE;
    private int bLimit = Integer.MAX_VALUE;
    protected int errorCount = Integer.MAX_VALUE;
    private String channelN = null;
    private int gValue = Integer.MAX_VALUE;
    private int maxLevel6 = Integer.MIN_VALUE;
    private int beValue = Integer.MAX_VALUE;

    /**
     * Writes the raw value into limit as a side effect, so getLimit sees it. Only 0 and 1 are
     * passed on. Example: 5 in the JSON gives parsedMode 1, while limit keeps 5.
     */
    private int parseMode(JSONObject cfg) {
        limit = cfg.optInt(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 72), 1);
        final int mode = limit;
        if (mode != 0 && mode != 1) {
            return 1;
        }
        return mode;
    }

    /**
     * Returns 5000 when no container has been loaded. The ad type is first matched by hashCode and
     * then confirmed with equals, so a different string with the same hash falls through to 5000.
     */
    public int getRequestTimeout(String adType) {
        if (expressConfig == null) return 5000;
        // match the ad type by hash first, then confirm it with equals
        int index = -1;
        switch (adType.hashCode()) {
            case -1695837674:
               if (adType.equals(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 57))) index = 1;
               break;
            case -1364000502:
               if (adType.equals(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 115))) index = 2;
               break;
            case -764631662:
               if (adType.equals(StringDecoder.decode(new byte[]{}, 206))) index = 3;
               break;
            case -712491894:
               if (adType.equals(StringDecoder.decode(new byte[]{}, 92))) index = 0;
               break;
            case 1912999166:
               if (adType.equals(StringDecoder.decode(new byte[]{}, 244))) index = 4;
               break;
            default:
               break;
        }
        int t;
        // Each matched ad type is mapped to a key for expressConfig. Unknown types use 5000, and a
        // non-positive timeout from the container is replaced by 5000, so −1 becomes 5000.
        switch (index) {
            case 0:
               t = expressConfig.getRequestTimeout(StringDecoder.decode(new byte[]{}, 207));
               break;
            case 1:
               t = expressConfig.getRequestTimeout(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 73));
               break;
            case 2:
               t = expressConfig.getRequestTimeout(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 174));
               break;
            case 3:
               t = expressConfig.getRequestTimeout(StringDecoder.decode(new byte[]{}, 210));
               break;
            case 4:
               t = expressConfig.getRequestTimeout(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 89));
               break;
            default:
               t = 5000;
               break;
        }
        return t > 0 ? t : 5000;
    }

    /**
     * Same matching as getRequestTimeout, but it asks the container for its default timeout.
     * Unknown types and non-positive results also yield 5000.
     */
    public int getDefaultTimeout(String adType) {
        if (expressConfig == null) return 5000;
        // match the ad type by hash first, then confirm it with equals
        int index = -1;
        switch (adType.hashCode()) {
            case -1695837674:
               if (adType.equals(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 83))) index = 1;
               break;
            case -1364000502:
               if (adType.equals(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 35))) index = 2;
               break;
            case -764631662:
               if (adType.equals(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 167))) index = 3;
               break;
            case -712491894:
               if (adType.equals(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 192))) index = 0;
               break;
            case 1912999166:
               if (adType.equals(StringDecoder.decode(new byte[]{}, 24))) index = 4;
               break;
            default:
               break;
        }
        int t;
        switch (index) {
            case 0:
               t = expressConfig.getDefaultTimeout(StringDecoder.decode(new byte[]{}, 57));
               break;
            case 1:
               t = expressConfig.getDefaultTimeout(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 213));
               break;
            case 2:
               t = expressConfig.getDefaultTimeout(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 211));
               break;
            case 3:
               t = expressConfig.getDefaultTimeout(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 151));
               break;
            case 4:
               t = expressConfig.getDefaultTimeout(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 107));
               break;
            default:
               t = 5000;
               break;
        }
        return t > 0 ? t : 5000;
    }

    /**
     * getOrCreate never returns null for an id, so a missing slot yields the stub's default value.
     */
    public int getIntById(int key) {
        CacheEntry e = getOrCreate(String.valueOf(key));
        return e.intValue;
    }

    public int getTextKey(String id) {
        CacheEntry e = getOrCreate(String.valueOf(id));
        return e.textKey;
    }

    /**
     * Goes through SdkContext's config object. It returns true only when the entry has non-null
     * settings, and any exception yields false.
     */
    public boolean hasConfig(String configId) {
        boolean result = false;
        try {
            CacheEntry e = SdkContext.getConfig().getOrCreate(String.valueOf(configId));
            if (e != null && e.settings != null) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Like getEntry, but the second source is loadFromDisk (cachePrefs) instead of loadFromStore.
     * A miss in both also gives an uncached stub holding the id.
     */
    public CacheEntry getOrCreate(String configId) {
        if (configId == null) return parseEntry(new JSONObject());

        CacheEntry entry = cacheMap.get(configId);

        if (entry == null) {
            entry = loadFromDisk(configId);
        }
        if (entry == null) {
            JSONObject stub = new JSONObject();
            try {
                stub.put(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 171), configId);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            entry = parseEntry(stub);
        }
        return entry;
    }

    private CacheEntry loadFromDisk(String configId) {
        CacheEntry entry = null;
        try {
            // Called first so cachePrefs is open before it is read. Any Throwable from opening,
            // reading or parsing is logged and the method returns null.
            initCache();
            String json = cachePrefs.getString(prefixKey(configId), null);
            if (!TextUtils.isEmpty(json)) {
                entry = parseEntry(new JSONObject(json));
                // Only successfully parsed entries are cached. A missing key leaves cacheMap
                // unchanged, so the next lookup reads again.
                cacheMap.put(configId, entry);
            }
        } catch (Throwable t) {
            Logger2.log(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 98),
                    StringDecoder.decode(new byte[]{}, 145) + t.getMessage());
        }
        return entry;
    }

    private CacheEntry loadFromStore(String configId) {
        // Outside mode 1 getSdkSettings returns null, and the entry is read from SharedPreferences
        // named by getCacheName instead. Both paths use the same prefixed key, so saveArray's
        // writes are found either way.
        com.bytedance.sdk.component.storage.kv.CacheStore storer = getSdkSettings();
        String json = null;
        CacheEntry entry = null;
        try {
            if (storer == null) {
                if (prefs == null) {
                    prefs = PluginDirs.getSharedPreferences(SdkContext.getContext(), getCacheName(), 0);
                }
                json = prefs.getString(prefixKey(configId), "");
            } else {
                json = storer.getString(prefixKey(configId), "");
            }
            if (!TextUtils.isEmpty(json)) {
                entry = parseEntry(new JSONObject(json));
                cacheMap.put(configId, entry);
            }
        } catch (Throwable t) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 30),
                    textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 193) + t.getMessage());
        }
        return entry;
    }

    /**
     * An exact match against baseUrl split on a separator. baseUrl is read from the store only
     * while it is empty, and an empty result means no id is listed.
     */
    private boolean isInList(String configId) {
        if (TextUtils.isEmpty(configId)) {
            return false;
        }
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = getReader().getString(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 226), "");
        }
        if (TextUtils.isEmpty(baseUrl)) return false;
        String[] split = baseUrl.split(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 242));
        if (split.length == 0) return false;
        for (String s : split) if (configId.equals(s)) return true;
        return false;
    }

    /**
     * Replaces each field from the given section, using defaults for missing keys. A null section
     * resets every field to a fixed value, so values from an earlier section do not survive.
     */
    public void parseConfig(JSONObject cfg) {
        if (cfg != null) {
            frequency = cfg.optInt(StringDecoder.decode(new byte[]{}, 99), 0);
            JSONArray arr = cfg.optJSONArray(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 254));
            // Cleared before the refill, so ids removed upstream are dropped. Empty strings are
            // skipped.
            blockedKeys6.clear();
            if (arr != null && arr.length() != 0) {
                for (int i = 0; i < arr.length(); i++) {
                    String str = arr.optString(i);
                    if (!TextUtils.isEmpty(str)) blockedKeys6.add(str);
                }
            }
            switchState = cfg.optInt(StringDecoder.decode(new byte[]{}, 239), 0);
            countV = cfg.optInt(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 200), 2);
            bLimit = cfg.optInt(StringDecoder.decode(new byte[]{}, 169), 5);
            gValue = cfg.optInt(StringDecoder.decode(new byte[]{}, 244), 0);
            channelN = cfg.optString(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 1), textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 134));
            limit2 = cfg.optInt(StringDecoder.decode(new byte[]{}, 158), 0);
            errorCount = cfg.optInt(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 15), 0);
        } else {
            frequency = 0;
            blockedKeys6.clear();
            switchState = 0;
            countV = 2;
            bLimit = 5;
            gValue = 0;
            channelN = textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 52);
            limit2 = 0;
            errorCount = 0;
        }
    }

    private void saveArray(JSONObject root) {
        JSONArray array = root.optJSONArray(textguard.runtime.strings.codec.impl.TextDecoder.decode(new byte[]{}, 250));
        // A missing or empty array returns early and leaves cacheMap and both stores untouched.
        if (array == null) return;

        int len = array.length();
        if (len <= 0) return;

        // The memory cache is cleared only once there is something to replace it with. Slots
        // missing from the new array then fall back to the stores or to stubs.
        cacheMap.clear();
        initCache();

        SharedPreferences.Editor editor = null;
        com.bytedance.sdk.component.storage.kv.CacheStore storeObj = getSdkSettings();
        SharedPreferences.Editor spsEditor = null;
        // Outside mode 1 the SharedPreferences editor takes the place of the key-value store. It
        // is committed once after the loop.
        if (storeObj == null) {
            if (prefs == null) {
                prefs = PluginDirs.getSharedPreferences(SdkContext.getContext(), getCacheName(), 0);
            }
            spsEditor = prefs.edit();
        }

        for (int i = 0; i < len; i++) {
            JSONObject object = array.optJSONObject(i);
            CacheEntry entry = parseEntry(object);
            // parseEntry returns null for a non-object element, and such items are skipped.
            if (entry == null) continue;

            cacheMap.put(entry.configId, entry);
            // Entries of the special type are also written into cachePrefs. This is what
            // getOrCreate's loadFromDisk later reads.
            if (SpCache.getInstance().isSpecialType(entry.getType())) {
                if (editor == null && cachePrefs != null) {
                    editor = cachePrefs.edit();
                }

                if (editor != null) {
                    editor.putString(prefixKey(entry.configId), object.toString());
                }
            }
            if (storeObj != null) {
                storeObj.putString(prefixKey(entry.configId), object.toString());
            } else if (spsEditor != null) {
                spsEditor.putString(prefixKey(entry.configId), object.toString());
            }

            ConfigTools.onConfigSaved(entry.configId, object);
        }
        // Both editors are committed synchronously, and a failure is logged rather than thrown.
        // The key-value store's puts happen one by one inside the loop.
        try {
            if (editor != null) {
                editor.commit();
            }
            if (spsEditor != null) {
                spsEditor.commit();
            }
        } catch (Throwable t) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 120),
                    StringDecoder.decode(new byte[]{}, 208) + t.getMessage());
        }
    }
    private static final String NULL_DEFAULT = null;
    private boolean featureEnabled;
    protected String channelTag;
    protected boolean preloadEnabled;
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
    private int loadMode7 = Integer.MIN_VALUE;
    private int retryMode7 = Integer.MIN_VALUE;
    private int requestMode = Integer.MIN_VALUE;
    private int cachePolicy = -1;
    private int uploadMode = Integer.MIN_VALUE;
    private String eventTag = null;
    public int adMode = 0;
    private int intervalMillis = Integer.MIN_VALUE;
    private int splashMode = Integer.MAX_VALUE;
    public int maxCacheCount = 10;
    private int insertMode = Integer.MAX_VALUE;
    private com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig dislikeConfig7 = null;
    private boolean compactMode = false;
    private int networkMode = Integer.MAX_VALUE;
    private String extraJson7 = "";
    private int parsedMode = Integer.MAX_VALUE;
    private int batchSize7 = Integer.MAX_VALUE;
    private long lastUpdateTime = 0L;
    private Set<String> filterSet = new ConcurrentSkipListSet<>();
    private int reportRate = Integer.MAX_VALUE;
    private int upperLimit = Integer.MAX_VALUE;
    private long timeoutMillis = 2147483647L;
    private int retryCount7 = Integer.MAX_VALUE;
    private int samplePercent = Integer.MAX_VALUE;
    private int playMode = Integer.MAX_VALUE;
    private int displayMode = Integer.MAX_VALUE;
    private int defaultThreshold = 0;
    private long defaultDelayMillis = 0L;
    private int threshold = 0;
    private long delayMillis = 0L;
    private JSONObject networkExtras = null;
    private JSONObject jsExtras = null;
    private final int defaultPriority = com.bytedance.sdk.openadsdk.common.defaults.PriorityDefaults.get();
    private int priority = defaultPriority;
    private int loadCount = Integer.MAX_VALUE;
    private int refreshIntervalSeconds = Integer.MAX_VALUE;
    private String toolValue = null;
    private String templateHost = null;
    private int loadTimeoutMillis = Integer.MAX_VALUE;
    private int shortTimeoutMillis = Integer.MAX_VALUE;
    private int animationDelay = 0;
    private float scaleFactor = 0.0F;
    private boolean lazyLoad = false;
    protected boolean lazyInit = false;
    private float upperRatio = 8.5F;
    private float lowerRatio = 7.3F;
    private String primaryUrl = null;
    private String secondaryUrl = null;
    private String scheme = com.text.codec.util.StringDecoder.decode(new byte[]{}, 115);
    private int showMode = Integer.MAX_VALUE;
    private int skipCount = Integer.MAX_VALUE;
    private int bufferCount = 3;
    private int jumpMode7 = 2;
    private float fallbackRatio = -1.0F;
    private float playRatio = 2.1474836E09F;
    private JSONObject ratioConfig = null;
    private int clickLimit = Integer.MAX_VALUE;
    private JSONObject sdkExtras = null;
    private boolean rewardFlag = false;
    private int preloadCount = 3;
    private int jumpLimit = 0;
    private int windowMode = 1;
    private JSONObject zoneConfig = null;
    private int imageMode = 0;
    private int groupFlag = 0;
    private int groupValue7 = 0;
    private String groupName = null;
    private int exposureMode = 1;
    private boolean trackingEnabled = false;
    private JSONObject guideConfig = null;
    private String fallbackScheme = com.text.codec.util.StringDecoder.decode(new byte[]{}, 64);
    private int trafficMode = 0;
    protected ToggleConfig toggleConfig = new ToggleConfig();
    private int offsetMode = 0;
    private int linkMode = 0;
    private String linkValue = "";
    private String keyName = com.text.codec.util.StringDecoder.decode(new byte[]{}, 183);
    private int maxItems = -1;
    private long jitterMillis = -1L;
    private int yieldMode = 0;
    private long fetchTimeoutMillis = 2147483647L;
    private int autoMode = Integer.MAX_VALUE;
    private int overlayMode = Integer.MAX_VALUE;
    private int errorMode = Integer.MAX_VALUE;
    private int degradeLevel = Integer.MAX_VALUE;
    private int jitterMode = Integer.MAX_VALUE;
    public volatile com.bytedance.sdk.component.cache.store.CacheStore adLoader = null;
    private JSONObject optionConfig = null;
    private boolean localEnabled = false;
    private boolean injectEnabled = false;
    private boolean inlineEnabled = false;

    @Override
    public void applyConfig(JSONObject json) {
        // Runs first so that autoRefresh and adConfig are up to date. syncSettings reads both at
        // the end of this method.
        applyConfig8(json);
        primaryUrl = json.optString(KeyDecoder.decode(new byte[]{}, 114),
                KeyDecoder.decode(new byte[]{}, 28));
        secondaryUrl = json.optString(KeyDecoder.decode(new byte[]{}, 45), "");
        toolValue = json.optString(KeyDecoder.decode(new byte[]{}, 156),
                com.text.codec.util.StringDecoder.decode(new byte[]{}, 61));
        templateHost = json.optString(KeyDecoder.decode(new byte[]{}, 92),
                KeyDecoder.decode(new byte[]{}, 117));
        settingsId = json.optString(KeyDecoder.decode(new byte[]{}, 98));
        rootExtras = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 35));
        configTime = json.optLong(com.text.codec.util.StringDecoder.decode(new byte[]{}, 13));
        JSONObject storeSection = json.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 88));
        // Collects values from several sections and is saved once after the settings section, so
        // SettingsStore sees one combined update.
        com.bytedance.sdk.openadsdk.core.cache2.SettingsStore.Editor editor = new com.bytedance.sdk.openadsdk.core.cache2.SettingsStore.Editor();
        if (storeSection != null) {
            // The JSON value is in seconds and is stored in milliseconds. Example: 30 becomes
            // 30,000.
            editor.setTimeoutMillis(storeSection.optLong(com.text.codec.util.StringDecoder.decode(new byte[]{}, 248)) * 1000L);
            editor.setBufferSize(storeSection.optInt(KeyDecoder.decode(new byte[]{}, 27)));
            editor.setRatio((float) storeSection.optDouble(com.text.codec.util.StringDecoder.decode(new byte[]{}, 44)));
        }
        loadCount = json.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 118), 5);
        refreshIntervalSeconds = json.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 131), 3600);
        regionTag = json.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 222), NULL_DEFAULT);
        extraFlag = json.optBoolean(com.text.codec.util.StringDecoder.decode(new byte[]{}, 205));
        JSONObject pairSection = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 174));
        if (pairSection != null) {
            editor.setDeviceId(pairSection.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 128)));
            editor.setAppVersion(pairSection.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 184)));
        } else {
            // Without the pair section, SettingsStore is reset instead of keeping old values.
            com.bytedance.sdk.openadsdk.core.cache2.SettingsStore.getInstance().reset();
        }
        clickLimit = json.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 24), 1);
        rewardFlag = json.optBoolean(com.text.codec.util.StringDecoder.decode(new byte[]{}, 205), false);
        // A missing section passes null, which makes parseConfig reset its fields.
        parseConfig(json.optJSONObject(KeyDecoder.decode(new byte[]{}, 226)));
        JSONObject ratioSection = json.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 61));
        ratioConfig = ratioSection;
        if (ratioSection != null) {
            playRatio = (float) ratioSection.optDouble(KeyDecoder.decode(new byte[]{}, 87), 1.0);
            // Without its own entry the fallback ratio follows the play ratio.
            if (ratioConfig.has(KeyDecoder.decode(new byte[]{}, 82))) {
                fallbackRatio = (float) ratioConfig.optDouble(com.text.codec.util.StringDecoder.decode(new byte[]{}, 93));
            } else {
                fallbackRatio = playRatio;
            }
        } else {
            // Without the section, playRatio goes back to 1.0, while fallbackRatio keeps whatever
            // it held before.
            playRatio = 1.0F;
        }
        templateId = json.optString(KeyDecoder.decode(new byte[]{}, 195));
        rawInfo = RawInfo.wrap(json.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 118)));
        // parseMode also overwrites limit with the raw JSON value.
        parsedMode = parseMode(json);
        Logger2.log(com.text.codec.util.StringDecoder.decode(new byte[]{}, 122),
                new StringBuilder(KeyDecoder.decode(new byte[]{}, 130)).append(parsedMode).toString());
        reportRate = json.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 169), 0);
        upperLimit = json.optInt(KeyDecoder.decode(new byte[]{}, 178), Integer.MAX_VALUE);
        batchSize7 = json.optInt(KeyDecoder.decode(new byte[]{}, 185), 1);
        percentLimit = json.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 139), 100);
        com.bytedance.sdk.openadsdk.core.cache2.AdConfigManager.getInstance().parseConfig(json);
        JSONObject settings = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 173));
        com.bytedance.sdk.openadsdk.core.cache2.SettingsStore.Editor targetEditor;
        // Every field in this block is updated only when the settings section is present. Without
        // it they keep their earlier values.
        if (settings != null) {
            primaryHost = settings.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 96),
                    KeyDecoder.decode(new byte[]{}, 115));
            versionOption = settings.optInt(KeyDecoder.decode(new byte[]{}, 241), 1);
            secondaryHost = settings.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 198),
                    com.text.codec.util.StringDecoder.decode(new byte[]{}, 149));
            featureEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 146), false);
            preloadEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 68), false);
            // The JSON boolean is stored as 1 or 0.
            quickOption = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 108), false) ? 1 : 0;
            loadTimeoutMillis = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 91), 5000);
            shortTimeoutMillis = settings.optInt(KeyDecoder.decode(new byte[]{}, 95), 500);
            animationDelay = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 105),
                    300);
            scaleFactor = (float) settings.optDouble(KeyDecoder.decode(new byte[]{}, 182),
                    4.5);
            ratio = (float) settings.optDouble(com.text.codec.util.StringDecoder.decode(new byte[]{}, 125), 1.0);
            lazyLoad = settings.optBoolean(com.text.codec.util.StringDecoder.decode(new byte[]{}, 16), false);
            // expressContainer is replaced only for non-empty text. It is a separate field from
            // expressConfig, which loadSettings fills and the timeout lookups use.
            String containerSpec = settings.optString(KeyDecoder.decode(new byte[]{}, 122));
            if (!TextUtils.isEmpty(containerSpec)) {
                expressContainer = NativeExpressContainer.fromString(containerSpec);
            }
            showMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 99), 1);
            editor.setFlag(settings.optBoolean(KeyDecoder.decode(new byte[]{},
                    129), false));
            loadMode7 = settings.optInt(KeyDecoder.decode(new byte[]{}, 210), 0);
            requestMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 154), 1);
            retryMode7 = settings.optInt(KeyDecoder.decode(new byte[]{}, 185), -1);
            skipCount = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 73), 3);
            bufferCount = settings.optInt(KeyDecoder.decode(new byte[]{}, 181), 3);
            jumpMode7 = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 186), 2);
            scheme = settings.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 113),
                    KeyDecoder.decode(new byte[]{}, 76));
            fallbackScheme = settings.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 171), KeyDecoder.decode(new byte[]{}, 163));
            networkMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 225),
                    1);
            editor.setPortNumber(settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 190), 40001));
            // The network layer is switched off only when networkMode is 2. A missing key gives 1
            // and leaves it on.
            com.bytedance.sdk.component.network.impl.NetworkConfig.getInstance().setEnabled(networkMode != 2);
            playMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 88), 0);
            retryCount7 = settings.optInt(KeyDecoder.decode(new byte[]{}, 255), 10);
            timeoutMillis = settings.optLong(com.text.codec.util.StringDecoder.decode(new byte[]{}, 125), 5000L);
            samplePercent = settings.optInt(KeyDecoder.decode(new byte[]{}, 94), 100);
            displayMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 166), 1);
            cachePolicy = settings.optInt(KeyDecoder.decode(new byte[]{}, 246), -1);
            uploadMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 11), 0);
            delayMillis = settings.optLong(com.text.codec.util.StringDecoder.decode(new byte[]{}, 46), defaultDelayMillis);
            threshold = settings.optInt(KeyDecoder.decode(new byte[]{}, 134), defaultThreshold);
            insertMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 206), 1);
            adMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 1), 0);
            intervalMillis = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 129), 1000);
            splashMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 59), 0);
            reportLevel = settings.optInt(KeyDecoder.decode(new byte[]{}, 28), 0);
            networkExtras = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 87));
            jsExtras = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 184));
            maxRetries = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 174), 5);
            uploadConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 252));
            reportConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 132));
            this.code = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 171), 0);
            zoneConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 88));
            storeExtras = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 203));
            editor.setMaxCount(settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{},
                    239), 14));
            editor.setCacheLimit(settings.optInt(KeyDecoder.decode(new byte[]{}, 200), 1));
            editor.setEnabledFlag(settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{},
                    51), 0));
            editor.setThreshold(settings.optInt(KeyDecoder.decode(new byte[]{}, 178), 0));
            editor.setChannel(settings.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 195), ""));
            editor.setModeFromJson(storeExtras);
            editor.setSampleRate(settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 18), 100));
            JSONObject optionSection = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 1));
            if (optionSection != null) {
                localEnabled = optionSection.optBoolean(com.text.codec.util.StringDecoder.decode(new byte[]{}, 63));
                optionConfig = optionSection.optJSONObject(KeyDecoder.decode(new byte[]{}, 35));
                injectEnabled = optionSection.optBoolean(com.text.codec.util.StringDecoder.decode(new byte[]{}, 127));
            }
            JSONObject ratioLimits = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 56));
            if (ratioLimits != null) {
                inlineEnabled = ratioLimits.optBoolean(KeyDecoder.decode(new byte[]{}, 123));
                String upperRatioKey = KeyDecoder.decode(new byte[]{}, 118);
                // Both branches point targetEditor at the same editor, so the saves below always
                // go through the editor built above.
                targetEditor = editor;
                upperRatio = (float) ratioLimits.optDouble(upperRatioKey);
                lowerRatio = (float) ratioLimits.optDouble(KeyDecoder.decode(new byte[]{}, 238));
            } else {
                targetEditor = editor;
            }
            priority = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 191), defaultPriority);
            bannerMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 42), 0);
            eventTag = settings.optString(KeyDecoder.decode(new byte[]{}, 199), "");
            preloadCount = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 31), 3);
            maxCacheCount = settings.optInt(KeyDecoder.decode(new byte[]{}, 94), 10);
            maxItems = settings.optInt(KeyDecoder.decode(new byte[]{}, 235), 5);
            jitterMillis = settings.optLong(KeyDecoder.decode(new byte[]{}, 157), 0L);
            whiteScreenChecker = WhiteScreenChecker.fromJson(settings.optJSONObject(KeyDecoder.decode(new byte[]{},
                    233)));
            jumpLimit = settings.optInt(KeyDecoder.decode(new byte[]{}, 156), 0);
            windowMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 150), 1);
            imageMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 20), 0);
            logConfig = com.bytedance.sdk.openadsdk.core.log2.LogConfig.fromJson(settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 200)));
            dislikeConfig7 = com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig.fromJson(settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 99)));
            compactMode = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 113), false);
            JSONObject groupSection = settings.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 115));
            if (groupSection != null) {
                groupFlag = groupSection.optInt(KeyDecoder.decode(new byte[]{}, 32), 0);
                groupValue7 = groupSection.optInt(KeyDecoder.decode(new byte[]{}, 164), 0);
                groupName = groupSection.optString(KeyDecoder.decode(new byte[]{}, 13), "");
            }
            exposureMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 202), 1);
            sdkExtras = settings.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 121));
            // Called after the fields above are set and before the ones below are read.
            com.bytedance.sdk.openadsdk.core.config4.AdSettingsLoader.applyRemoteSettings();
            trackingEnabled = settings.optBoolean(com.text.codec.util.StringDecoder.decode(new byte[]{}, 67),
                    false);
            configItem = ConfigItem.fromJson(settings.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 245)));
            guideConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 221));
            sensorConfig = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 90));
            // SensorConfig receives the section even when it is null.
            com.bytedance.sdk.component.panglearmor.s.SensorConfig.getInstance().update(sensorConfig);
            trackMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 53), 1);
            trafficMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 106), 0);
            offsetMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 161), 0);
            reportBatch = settings.optInt(KeyDecoder.decode(new byte[]{}, 222), 0);
            channelTag = settings.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 117), "");
            if ((linkMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 136),
                    0)) == 1) {
                // linkValue is read only when linkMode is 1. Otherwise it keeps its previous
                // value.
                linkValue = settings.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 204), "");
            }
            JSONObject keySection = settings.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 10));
            if (keySection != null) {
                String name = keySection.optString(KeyDecoder.decode(new byte[]{}, 142), "");
                String value = keySection.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 239), "");
                // The pair is replaced only when both parts are present.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    keyName = name;
                    keyValue = value;
                }
            }
            // AdRequestUtils gets the current pair on every pass, including when the section kept
            // the old one.
            com.bytedance.sdk.openadsdk.core.net.request.util.AdRequestUtils.setKeys(keyName, keyValue);
            crossMode = settings.optInt(KeyDecoder.decode(new byte[]{}, 70), 0);
            yieldMode = settings.optInt(KeyDecoder.decode(new byte[]{},
                    91), 0);
            fetchTimeoutMillis = settings.optLong(com.text.codec.util.StringDecoder.decode(new byte[]{},
                    124), 3000L);
            autoMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 44), 0);
            overlayMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 151), 0);
            errorMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 206), 0);
            degradeLevel = settings.optInt(KeyDecoder.decode(new byte[]{}, 105), 2);
            jitterMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 78), 1);
            // This boolean goes to SharedPreferences with apply, which writes asynchronously.
            getPreferences().edit()
                    .putBoolean(KeyDecoder.decode(new byte[]{}, 64),
                    settings.optBoolean(com.text.codec.util.StringDecoder.decode(new byte[]{}, 200), false)).apply();
            configFlag = settings.optInt(KeyDecoder.decode(new byte[]{}, 159), 0);
            defaultChecked = settings.optBoolean(com.text.codec.util.StringDecoder.decode(new byte[]{},
                    14), true);
            // Both objects are replaced on every pass with the settings section present.
            // isInitialized and isMuted read cacheGuard. getHelper returns cacheX, which is a
            // different object.
            cacheGuard = SwitchConfig.fromJson(settings.optString(KeyDecoder.decode(new byte[]{}, 186)));
            toggleConfig = ToggleConfig.fromJson(settings.optString(KeyDecoder.decode(new byte[]{},
                    12)));
            guardEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 63), false);
            updateThreshold = settings.optInt(KeyDecoder.decode(new byte[]{}, 191), 0);
            dynamicEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 142), false);
            frequencyEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 165), false);
            kernelMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 110), 1);
            mediaMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 63), 1);
            reuseEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 252), false);
            jsEnabled = settings.optBoolean(KeyDecoder.decode(new byte[]{}, 93), true);
            impressionMode = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 120), 1);
            JSONObject featureSection = settings.optJSONObject(KeyDecoder.decode(new byte[]{}, 197));
            if (featureSection != null) {
                kitEnabled = featureSection.optBoolean(KeyDecoder.decode(new byte[]{}, 93), false);
                gestureEnabled = featureSection.optBoolean(KeyDecoder.decode(new byte[]{}, 225), false);
                cacheEnabled = featureSection.optBoolean(KeyDecoder.decode(new byte[]{}, 70), false);
            }
            DeviceHelper.refresh();
            domainFlag = settings.optBoolean(KeyDecoder.decode(new byte[]{},
                    19), false);
            // optInt without a default gives 0 when the key is missing. The value is applied to
            // the webview limit at once and also written to the key-value store.
            int maxWebViewCount = settings.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 182));
            MultiWebview.setMaxWebViewCount(maxWebViewCount);
            getReader().putInt(KeyDecoder.decode(new byte[]{}, 141), maxWebViewCount);
            new com.bytedance.sdk.openadsdk.core.dj.cache.FileCacheManager().applyCacheConfig(settings);
        } else {
            targetEditor = editor;
        }
        // This section sits at the top level of the JSON, so it applies whether or not the
        // settings section was present.
        JSONObject editorOption = json.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 233));
        if (editorOption != null) {
            targetEditor.setPageLimit(editorOption.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 230), 1));
        }
        // One save covers values from the store, pair, settings and option sections.
        targetEditor.save();
        WebUrlFilter.loadConfig(json);
        AdConfig4.parseConfig(json);
        ModuleConfig.parse(json);
        com.bytedance.sdk.openadsdk.core.config.SdkConfig.parseSettings(json);
        RemoteConfigCache.parseData(json);
        // ResourceManager.setup runs in a DelayedTask, not in this call. The listeners read the
        // adLoader field when each callback fires, so they use whatever store loadSettings left
        // there.
        new com.bytedance.sdk.openadsdk.core.task.DelayedTask(com.text.codec.util.StringDecoder.decode(new byte[]{}, 252)).execute(new Runnable() {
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
        // lastUpdateTime is separate from lastFetchTime, which getKeyList and getUnusedUrls check.
        lastUpdateTime = System.currentTimeMillis();
        // allowedUrls is a ConcurrentSkipListSet, so getKeyList can iterate it while it is cleared
        // and refilled here.
        allowedUrls.clear();
        JSONArray allowedArray = json.optJSONArray(com.text.codec.util.StringDecoder.decode(new byte[]{}, 36));
        if (allowedArray != null) {
            int length = allowedArray.length();
            for (int i = 0; i < length; i++) {
                String item = allowedArray.optString(i);
                if (!TextUtils.isEmpty(item)) {
                    allowedUrls.add(item);
                }
            }
        }
        // Rebuilt under the same monitor getUnusedUrls takes, so a scan never sees a half-built
        // list.
        synchronized (blackList) {
            blackList.clear();
            JSONArray blockedArray = json.optJSONArray(com.text.codec.util.StringDecoder.decode(new byte[]{}, 251));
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
            JSONArray filterArray = json.optJSONArray(com.text.codec.util.StringDecoder.decode(new byte[]{}, 127));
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
            extraJson7 = extras.toString();
        } else {
            extraJson7 = "";
        }
        // extraParams becomes null when the section is missing, which makes getRemoteJson fall
        // back to the store.
        extraParams = extras;
        try {
            JSONObject settingsSection = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 203));
            // settingsJson and settingsMap are replaced only when the section exists. Errors while
            // copying are swallowed.
            if (settingsSection != null) {
                settingsJson = settingsSection;
                settingsMap.clear();
                Iterator<String> iterator = settingsSection.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = settingsSection.opt(key);
                    settingsMap.put(key, value);
                }
            }
        } catch (Exception e) {}
        // The config is saved when AdConfigManager is enabled, or else while the SDK is not yet
        // ready. Otherwise the save is skipped.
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
                debugSection = settings.optJSONObject(com.text.codec.util.StringDecoder.decode(new byte[]{}, 78));
            }
            if (debugSection != null) {
                if (debugSection.has(KeyDecoder.decode(new byte[]{}, 15))) {
                    try {
                        // Only the host part of the URL is used. A malformed URL or an empty host
                        // leaves the current host unchanged.
                        String host = new URL(debugSection.optString(KeyDecoder.decode(new byte[]{}, 72))).getHost();
                        if (!TextUtils.isEmpty(host)) {
                            AdSdkManager.getInstance().setHost(host);
                        }
                    } catch (MalformedURLException e) {}
                }
                // The primary and secondary overrides are applied only when some host is set,
                // either just now or earlier.
                if (!TextUtils.isEmpty(AdSdkManager.getInstance().getHost())) {
                    if (debugSection.has(KeyDecoder.decode(new byte[]{}, 239))) {
                        AdSdkManager.getInstance().setPrimaryOverride(debugSection.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 212)));
                    }
                    if (debugSection.has(KeyDecoder.decode(new byte[]{}, 207))) {
                        AdSdkManager.getInstance().setSecondaryOverride(debugSection.optString(com.text.codec.util.StringDecoder.decode(new byte[]{}, 2)));
                    }
                }
            }
        }
        // The current value is the default, so a missing key keeps concurrency unchanged.
        concurrency = json.optInt(com.text.codec.util.StringDecoder.decode(new byte[]{}, 209), concurrency);
        JSONObject videoSection = json.optJSONObject(KeyDecoder.decode(new byte[]{}, 157));
        // cachedJson is replaced even with null, so getCachedJson then re-reads SharedPreferences.
        this.cachedJson = videoSection;
        if (videoSection != null) {
            com.bykv.vk.openvk.component.video.config.VideoConfig.apply(videoSection);
        }
        // The final steps run in order. syncSettings pushes state out, persist lets the subclass
        // store it, and the log configuration parsed above is then applied.
        syncSettings();
        persist();
        com.bytedance.sdk.openadsdk.core.log2.AdLog.logConfig(logConfig);
        runInBackground();
    }
    private int maxLevel8 = Integer.MIN_VALUE;
    private Map<String, Object> extraFields = new HashMap<>();
    // Written by the settings piece (core.settings.SdkSettings).
    protected abstract void persist();


    public int getStyle(int id) {
        int style = getEntry(String.valueOf(id)).style;
        // Only styles 1 to 5 are passed on. Anything else, including 0 and 6, yields 1.
        return style > 0 && style <= 5 ? style : 1;
    }

    public boolean isSwitchOn(String id) {
        return getEntry(String.valueOf(id)).switchState == 1;
    }

    /**
     * A null id counts as hidden. Otherwise the entry from SdkContext's config decides, and
     * visibility 0 means hidden.
     */
    public boolean isHidden(String id) {
        if (id == null) {
            return true;
        }
        return SdkContext.getConfig().getOrCreate(id).visibility == 0;
    }

    public int getCacheTimeout(String id) {
        return getEntry(id).cacheTimeout;
    }

    public boolean shouldPreload(int id) {
        return getEntry(String.valueOf(id)).preload;
    }

    public boolean isAutoPlay(String id) {
        return getEntry(id).getAutoPlayMode() == 1;
    }

    public int getPlayCount(int id) {
        // Negative play counts are reported as 0.
        return Math.max(getEntry(String.valueOf(id)).playCount, 0);
    }

    public int getFrequency(int id) {
        return getEntry(String.valueOf(id)).frequency;
    }

    public int getTimeout(String id) {
        // A null id yields 1500. Otherwise the timeout comes from the entry held by SdkContext's
        // config.
        if (id == null) {
            return 1500;
        }
        return SdkContext.getConfig().getEntry(id).timeout;
    }

    public int getCheckType(int id) {
        int checkType = getOrCreate(String.valueOf(id)).checkType;
        // Only check types 0 to 4 are passed on. Anything else yields 2, so isCheckEnabled treats
        // unknown values as enabled.
        if (checkType != 0 && checkType != 1 && checkType != 2 && checkType != 3 && checkType != 4) {
            return 2;
        }
        return checkType;
    }

    public int getDayLimit(String id) {
        return getOrCreate(id).dayLimit;
    }

    public int getMinDelay(int id) {
        // Negative delays are reported as 0.
        return Math.max(getEntry(String.valueOf(id)).minDelay, 0);
    }

    public boolean isBannerShow(int id) {
        return getEntry(String.valueOf(id)).bannerShow == 1;
    }

    /**
     * Network mode 1 needs Wi-Fi. Mode 2 accepts any connection whose type is not 0. Any other
     * mode refuses.
     */
    public boolean isConnectionAllowed(String id) {
        CacheEntry entry = SdkContext.getConfig().getEntry(String.valueOf(id));
        int networkMode = entry.networkMode;
        if (networkMode == 1) {
            return NetworkUtils.isWifi(SdkContext.getContext());
        }
        if (networkMode != 2) {
            return false;
        }
        return NetworkUtils.getNetworkType(SdkContext.getContext()) != 0;
    }

    public long getTimestamp(String id) {
        return getEntry(id).timestamp;
    }

    public void setCachedState(int state) {
        // The store is written only when the value changes, so repeated calls with the same state
        // cost no write.
        if (cachedState != state) {
            cachedState = state;
            getReader().putInt(com.guard.strings.runtime.StringDecoder.decode(new byte[]{}, 129), cachedState);
        }
    }

    /**
     * Does nothing for null. autoRefresh is updated only when the switch section exists. The
     * status section is parsed and the live component refreshed only while autoRefresh is true.
     */
    public void applyConfig8(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject switchJson = json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 8));
        if (switchJson != null) {
            autoRefresh = switchJson.optBoolean(ByteStringDecoder.decode(new byte[]{}, 184), true);
        }
        if (autoRefresh) {
            JSONObject statusJson = json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 106));
            if (statusJson != null) {
                adConfig = AdStatusResult.fromJson(statusJson);
                LiveManager.getInstance().refresh();
            }
        }
    }

    /**
     * Returns the default when the key is absent or mapped to null, and also when the lookup
     * itself throws.
     */
    public <T> T getExtra(String key, T defaultValue) {
        try {
            if (extraFields.containsKey(key)) {
                T value = (T) extraFields.get(key);
                return value != null ? value : defaultValue;
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void setCloseDelay(int delay) {
        closeDelay = delay;
    }

    public boolean isPrimaryEnabled(String id) {
        return getEntry(id).primaryEnabled;
    }

    public boolean isShowAllowed(AdModel adModel, int id) {
        CacheEntry entry = SdkContext.getConfig().getEntry(String.valueOf(id));
        // Ads whose RewardHelper type is 4 use the entry's bannerShow flag. All others use
        // defaultShow.
        return RewardHelper.getType(adModel) == 4 ? entry.bannerShow == 1 : entry.defaultShow == 1;
    }

    public int getTimeoutFor(String id, int type) {
        // Types 0 and 9 use the request timeout. Every other type uses the default timeout.
        return (type == 0 || type == 9) ? getRequestTimeout(id) : getDefaultTimeout(id);
    }

    public boolean isCheckEnabled(int id) {
        // Any check type other than 0 counts as enabled, including the fallback 2 for unknown
        // values.
        return getCheckType(id) != 0;
    }

    public boolean isSecondaryEnabled(String id) {
        return getEntry(id).secondaryEnabled;
    }

    private static boolean isValidType(int type) {
        // Shared by parseEntry to validate displayType and fallbackType.
        return type == 0 || type == 1 || type == 2;
    }

    public String getPrimaryDomain() {
        return primaryHost;
    }

    public String getSecondaryDomain() {
        return secondaryHost;
    }

    public RawInfo getRawInfo() {
        return rawInfo;
    }

    // Settings read by AdUtils2 and JsonCallHandler that no parse above fills: a fresh install's values.
    private boolean deepLinkPrefetchDisabled;
    private List<String> prefetchLinks;
    private int prefetchLimit;
    private boolean fileCheckEnabled;
    private String trustedHostConfig = "";
    private boolean packageQueryEnabled;
    private int deviceTypeSetting = -1;
    private final Set<String> clearTopSchemes = new HashSet<>();
    private boolean adCacheEnabled;
    private int kaValue;

    public boolean isDeepLinkPrefetchDisabled() {
        return deepLinkPrefetchDisabled;
    }

    public List<String> getPrefetchLinks() {
        return prefetchLinks;
    }

    public int getPrefetchLimit() {
        return prefetchLimit;
    }

    public boolean isFileCheckEnabled() {
        return fileCheckEnabled;
    }

    public String getTrustedHostConfig() {
        return trustedHostConfig;
    }

    public boolean isPackageQueryEnabled() {
        return packageQueryEnabled;
    }

    // -1: no setting, the device type is taken from the ad.
    public int getDeviceTypeSetting() {
        return deviceTypeSetting;
    }

    public boolean isClearTopScheme(String scheme) {
        // A null scheme returns false instead of being looked up.
        return scheme != null && clearTopSchemes.contains(scheme);
    }

    public boolean useAdCache() {
        return adCacheEnabled;
    }

    public boolean isValueKaOne() {
        return kaValue == 1;
    }

    private boolean flagWt;
    private int interactionType;
    private String template;

    public boolean isFlagWt() {
        return flagWt;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getTemplate() {
        return template;
    }
}
