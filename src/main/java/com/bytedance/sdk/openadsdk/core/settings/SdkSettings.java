/*
 * Saves the ad SDK's current configuration. persist() gets a CacheStore from getReader(), keeps it
 * in the inherited adLoader field, and writes each setting into it under a key produced by
 * StringDecoder or KeyDecoder. A few values (ad unit id, app name, two ints and two strings) also
 * go into a SharedPreferences editor, which is applied once partway through. Nullable object
 * settings are stored as their toString() text, either with an empty-string fallback or skipped
 * when null, and many integer limits default to Integer.MAX_VALUE until assigned. When delayMode
 * is 1, a delay message also goes to a separate settings store, and the filled store is then
 * passed to six static save helpers.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.stringguard.decoder.core.StringDecoder;
import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdStatusResult;
import com.bytedance.sdk.openadsdk.core.config.ExperimentSettings;
import com.bytedance.sdk.openadsdk.core.config.PrimarySettings;
import com.bytedance.sdk.openadsdk.core.config.RawInfo;
import com.bytedance.sdk.openadsdk.core.config.SecondarySettings;
import com.bytedance.sdk.openadsdk.core.detect.whitescreen.WhiteScreenChecker;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressContainer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import stringguard.runtime.decoder.keys.impl.KeyDecoder;
import org.json.JSONObject;

/**
 * SDK 配置项，负责将配置持久化到存储中
 */
public class SdkSettings extends com.bytedance.sdk.openadsdk.core.config2.AdConfig implements ConfigSource {
    /**
     * Optional ConfigItem saved as its toString() text, or as an empty string while it is null.
     */
    private ConfigItem store;
    /**
     * These Integer.MAX_VALUE defaults are written unchanged by persist(), so an instance that
     * never set them stores 2147483647 for each one; only quota gets its default turned into 0.
     */
    private int jumpList = Integer.MAX_VALUE;
    private int deeplinkList = Integer.MAX_VALUE;
    private int viewLimit = Integer.MAX_VALUE;
    private int batchLimit = Integer.MAX_VALUE;
    private int groupLimit = Integer.MAX_VALUE;
    /**
     * Starts at Integer.MIN_VALUE, unlike the MAX_VALUE limits around it, and is written as-is, so
     * an untouched instance persists -2147483648.
     */
    private int titleWord = Integer.MIN_VALUE;
    /**
     * Public and mutable from outside the class; its current value is copied into the store by
     * persist() with no range check.
     */
    public int enabledState = 0;
    private int backgroundLimit = Integer.MAX_VALUE;
    /**
     * Stays null until assigned; persist() then writes an empty string under its key rather than
     * skipping it.
     */
    private com.bytedance.sdk.openadsdk.core.dislike.DislikeSettings dislikeConfig2 = null;
    private int itemLimit = Integer.MAX_VALUE;
    /**
     * Written directly, with no null check, so the empty default is what gets stored until it is
     * assigned.
     */
    private String extraJson = "";
    private int countLimit = Integer.MAX_VALUE;
    private int backoffMs = Integer.MAX_VALUE;
    /**
     * ConcurrentSkipListSet keeps elements sorted and allows concurrent modification, but it
     * throws on null elements. The set object itself is handed to the store.
     */
    private Set<String> filteredKeys = new ConcurrentSkipListSet<>();
    private int priorityLevel = 0;
    private int expireSeconds = Integer.MAX_VALUE;
    /**
     * Defaults to 2, not to the MAX_VALUE sentinel, so a fresh instance persists 2.
     */
    private int retryLimit = 2;
    private int offsetCount = 0;
    /**
     * Set once from a decoded string and later written only to SharedPreferences, not to the
     * CacheStore.
     */
    private String cachedValue = StringDecoder.decodeString(new byte[]{}, 183);
    /**
     * Stored as a long, and its default equals Integer.MAX_VALUE widened, so the long put overload
     * receives 2147483647.
     */
    private long maxDurationMs = 2147483647L;
    private int autoLimit = Integer.MAX_VALUE;
    private int quota = Integer.MAX_VALUE;
    /**
     * Both flags start false as plain boolean fields and are written near the end of persist().
     */
    private boolean featureFlag;
    private boolean extendedFlag;

    // 将当前配置写入存储和 SharedPreferences
    protected void persist() {
        // Every later put in this method, and each of the six static helpers at the end, uses the
        // store assigned here, so this assignment must come before any write.
        this.adLoader = getReader();
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 253), adUnitId);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 85), phase);
        // The dislike code is written only when it is non-empty and also differs from a decoded
        // marker value. Otherwise no put is made, so this call does not replace whatever the store
        // already holds for that key.
        if (!KeyDecoder.decodeString(new byte[]{}, 141).equals(dislikeCode) && !TextUtils.isEmpty(dislikeCode)) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 169), dislikeCode);
        }
        // SharedPreferences writes collect in this editor and reach the preferences only at the
        // apply() call further down; adUnitId and appName go into both this editor and the cache
        // store.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(StringDecoder.decodeString(new byte[]{}, 219), adUnitId);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 3), appName);
        editor.putString(StringDecoder.decodeString(new byte[]{}, 227), appName);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 165), appKey2);
        // When configJson is null the key is not written at all, unlike the empty-string fallback
        // used for other object fields below.
        if (configJson != null) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 87), configJson.toString());
        }
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 143), cacheTime);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 227), expireSeconds);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 192), appId);
        // The local copies below follow one pattern: read the field once, then write its
        // toString() or an empty string. This keeps the key written even when the object is
        // absent.
        CacheStore typeStore = this.adLoader;
        String typeKey = StringDecoder.decodeString(new byte[]{}, 170);
        RawInfo adTypeConfig = this.adTypeConfig;
        String emptyValue = "";
        typeStore.put(typeKey, adTypeConfig != null ? adTypeConfig.toString() : "");
        CacheStore expressStore = this.adLoader;
        String expressKey = StringDecoder.decodeString(new byte[]{}, 64);
        WhiteScreenChecker expressView = this.expressView;
        expressStore.put(expressKey, expressView != null ? expressView.toString() : "");
        // Written raw, so an unassigned countLimit is stored as 2147483647 rather than being
        // mapped to 0 the way quota is.
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 117), countLimit);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 47), cachedSwitch);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 219), errorCount);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 2), limitBytes);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 9), pageLimit);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 147), fallbackMode);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 177), imageQuality);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 71), cacheSize);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 3), enabledFlag);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 64), maxCacheAge);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 135), priorityLevel);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 156), cacheExpireDays);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 11), enabledState);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 132), bidFloor);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 80), activeMode);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 109), backgroundLimit);
        // These five JSON-like fields are skipped when null, which keeps any earlier stored value
        // under those keys untouched by this call.
        if (extraInfo != null) {
            this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 115), extraInfo.toString());
        }
        if (extraConfig2 != null) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 45), extraConfig2.toString());
        }
        if (adPolicy != null) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 162), adPolicy.toString());
        }
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 222), code);
        if (extraConfig3 != null) {
            this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 15), extraConfig3.toString());
        }
        if (extraJson2 != null) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 248), extraJson2.toString());
        }
        CacheStore dislikeStore = this.adLoader;
        String dislikeKey = StringDecoder.decodeString(new byte[]{}, 191);
        JSONObject dislikeConfig = this.dislikeConfig;
        // A null dislikeConfig becomes an empty string, so a reader cannot tell an absent object
        // from an explicitly empty one by this key.
        dislikeStore.put(dislikeKey, dislikeConfig == null ? "" : dislikeConfig.toString());
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 251), retryCount);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 220), hotPosition);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 50), maxConcurrentLoads);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 75), jumpList);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 161), blockedKeys);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 68), deeplinkList);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 41), groupLimit);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 51), viewLimit);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 9), batchLimit);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 92), channelTag);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 156), limit2);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 66), failureCount);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 15), backoffMs);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 19), appVersion);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 171), connectTimeout);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 247), readTimeout);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 63), bufferTime);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 187), cornerRadius);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 133), ratio);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 95), gravityThreshold);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 141), scale);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 50), autoRetry);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 22), hasLoaded);
        CacheStore quotaStore = this.adLoader;
        String quotaKey = KeyDecoder.decodeString(new byte[]{}, 220);
        // The local shadows the field of the same name. With the default Integer.MAX_VALUE the
        // store receives 0, while a quota of 30 is written as 30.
        int quota = this.quota;
        // 未设置时写入 0
        quotaStore.put(quotaKey, quota == Integer.MAX_VALUE ? 0 : quota);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 127), cachedMode);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 206), bannerMax);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 4), jitterMs);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 169), autoPlayEnabled);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 50), lastFetchTime);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 4), allowedUrls);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 196), blackList);
        // The set object is passed to the store's put without converting it to a string first.
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 124), filteredKeys);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 223), cacheKey);
        CacheStore enabledStore = this.adLoader;
        String enabledKey = StringDecoder.decodeString(new byte[]{}, 214);
        // cachedEnabled is a Boolean with three states, and null is collapsed to false, so an
        // unset value reads back the same as an explicit false.
        Boolean cachedEnabled = this.cachedEnabled;
        enabledStore.put(enabledKey, cachedEnabled != null ? cachedEnabled.booleanValue() : false);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 75), channelName);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 133), appKey);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 78), appVersion2);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 7), apiHost);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 168), adCount);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 174), extraJson);
        CacheStore extraStore = this.adLoader;
        String extraKey = StringDecoder.decodeString(new byte[]{}, 123);
        JSONObject extraConfig = this.extraConfig;
        extraStore.put(extraKey, extraConfig != null ? extraConfig.toString() : "");
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 49), countTotal);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 238), allowed);
        // cacheGuard and toggleConfig have no null check, so both must be non-null before
        // persist() runs. Otherwise a NullPointerException stops the method here, and the keys
        // after it and the preferences apply are never reached.
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 182), cacheGuard.toString());
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 63), toggleConfig.toString());
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 124), debugFlag);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 161), cachedLimit);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 199), initialized);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 121), pending);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 215), wifiOnly);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 23), closed);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 183), frequencyLimited);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 10), cachedLevel);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 41), interval);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 59), autoLoad);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 70), depth);
        // TextUtils.isEmpty is true for null and for "", so an empty fallbackUrl or mediaPath
        // writes nothing for its key.
        if (!TextUtils.isEmpty(fallbackUrl)) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 44), fallbackUrl);
        }
        if (!TextUtils.isEmpty(mediaPath)) {
            this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 31), mediaPath);
        }
        // The express container, log config, dislike settings, ConfigItem and two JSON configs
        // that follow all use the same empty-string fallback when null.
        CacheStore containerStore = this.adLoader;
        String containerKey = StringDecoder.decodeString(new byte[]{}, 84);
        NativeExpressContainer expressConfig = this.expressConfig;
        containerStore.put(containerKey, expressConfig != null ? expressConfig.toString() : "");
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 134), aspectRatio);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 123), cachedDuration);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 120), countdown);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 196), maxScale);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 33), cacheIndex);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 37), retryLimit);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 103), lazyInit);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 10), maxAttempts);
        CacheStore logStore = this.adLoader;
        String logKey = KeyDecoder.decodeString(new byte[]{}, 27);
        com.bytedance.sdk.openadsdk.core.log2.LogConfig logConfig = this.logConfig;
        logStore.put(logKey, logConfig != null ? logConfig.toString() : "");
        CacheStore dislikeSettingsStore = this.adLoader;
        String dislikeSettingsKey = StringDecoder.decodeString(new byte[]{}, 253);
        com.bytedance.sdk.openadsdk.core.dislike.DislikeSettings dislikeConfig2 = this.dislikeConfig2;
        dislikeSettingsStore.put(dislikeSettingsKey, dislikeConfig2 != null ? dislikeConfig2.toString() : "");
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 216), debugMode);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 218), autoRefresh);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 145), preloadEnabled);
        CacheStore itemStore = this.adLoader;
        String itemKey = StringDecoder.decodeString(new byte[]{}, 242);
        ConfigItem store = this.store;
        itemStore.put(itemKey, store != null ? store.toString() : "");
        CacheStore apiStore = this.adLoader;
        String apiKey = StringDecoder.decodeString(new byte[]{}, 104);
        JSONObject apiConfig = this.apiConfig;
        apiStore.put(apiKey, apiConfig != null ? apiConfig.toString() : "");
        CacheStore armorStore = this.adLoader;
        String armorKey = StringDecoder.decodeString(new byte[]{}, 129);
        JSONObject armorConfig = this.armorConfig;
        armorStore.put(armorKey, armorConfig != null ? armorConfig.toString() : "");
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 30), genFailCount);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 169), batchSize);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 150), hostName);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 189), countThreshold);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 103), cacheMode);
        // These four preference values, together with the earlier adUnitId and appName strings,
        // make up all six entries in the editor.
        editor.putInt(StringDecoder.decodeString(new byte[]{}, 46), cachedVersion);
        editor.putInt(StringDecoder.decodeString(new byte[]{}, 24), offsetCount);
        editor.putString(KeyDecoder.decodeString(new byte[]{}, 56), cachedValue);
        editor.putString(KeyDecoder.decodeString(new byte[]{}, 210), ejectDelay);
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure, so later cache-store writes do not wait for it.
        editor.apply();
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 34), delayMode);
        // Only delayMode 1 writes delayMessage, and that write goes to getSettingsStore(), not
        // adLoader. If the status is on, it is stored under one key. If the status is off and the
        // SDK is not yet initialized, it goes under another key. If the status is off and the SDK
        // is initialized, neither key is written. Any other delayMode stores only the mode itself.
        if (delayMode == 1) {
            if (com.bytedance.sdk.openadsdk.core.cache2.AdConfigManager.getInstance().isStatusOn()) {
                getSettingsStore().put(StringDecoder.decodeString(new byte[]{}, 90), delayMessage);
            } else if (!AdSdkManager.getInstance().isInitialized()) {
                getSettingsStore().put(StringDecoder.decodeString(new byte[]{}, 132), delayMessage);
            }
        }
        // adConfig is serialized only when present; a null value leaves its key unwritten.
        if (adConfig != null) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 76), adConfig.toString());
        }
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 251), cachedRule);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 75), baseUrl);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 89), jumpCount);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 67), minFrames);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 170), clickCount);
        // cachedJson and bannerConfig follow the same skip-when-null rule as adConfig above.
        if (cachedJson != null) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 159), cachedJson.toString());
        }
        if (bannerConfig != null) {
            this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 12), bannerConfig.toString());
        }
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 212), adTag);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 249), itemLimit);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 11), cachedCount);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 169), debugLevel);
        // maxDurationMs is the one long field among these limits, so the long overload of put is
        // used here.
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 147), maxDurationMs);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 183), autoLimit);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 187), ctaDelay);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 143), dataCount);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 103), clickInterval);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 32), bannerMode);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 185), jumpMode);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 255), debugEnabled);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 244), closed2);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 102), featureFlag);
        CacheStore optionStore = this.adLoader;
        String optionKey = StringDecoder.decodeString(new byte[]{}, 10);
        JSONObject optionJson = this.optionJson;
        // emptyValue is the same "" declared earlier, so a null optionJson is stored as an empty
        // string like the other fallbacks.
        optionStore.put(optionKey, optionJson != null ? optionJson.toString() : emptyValue);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 147), maxLevel);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 172), maxCount);
        // titleWord still holds Integer.MIN_VALUE here unless it was assigned, and that value is
        // stored unchanged.
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 198), titleWord);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 26), enabled);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 78), forceRefresh);
        this.adLoader.put(KeyDecoder.decodeString(new byte[]{}, 194), paused);
        this.adLoader.put(StringDecoder.decodeString(new byte[]{}, 196), extendedFlag);
        // The six static helpers each receive the same adLoader, and only after every field of
        // this class has been put into it.
        com.bytedance.sdk.openadsdk.core.config.SdkConfig.saveSettings(this.adLoader);
        com.bytedance.sdk.openadsdk.core.config.ResourceManager.saveEnabledFlag(this.adLoader);
        com.bytedance.sdk.openadsdk.core.config.RemoteConfigCache.reportConfig(this.adLoader);
        com.bytedance.sdk.openadsdk.core.config.WebUrlFilter.persist(this.adLoader);
        com.bytedance.sdk.openadsdk.core.config.AdConfig.saveGlobal(this.adLoader);
        com.bytedance.sdk.openadsdk.core.config.AdConfig4.writeTo(this.adLoader);
    }
}
