/*
 * Holds one set of integer and string settings read from a JSON object and answers static lookups
 * for an AdContext. A key missing from the JSON falls back to the same default its field starts
 * with. Every static accessor goes through getConfig, which fetches the instance from the context,
 * and returns a fixed default when either the context or its instance is null. Building from
 * non-null JSON also passes the two string settings to UgenoUtils.applyConfig. toJson writes every
 * field, sampleRate included, into a nested object under one key of a caller's JSON object.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.stringcodec.decode.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import textcodec.runtime.concat.base.DecodedConcat;
import textcodec.runtime.keys.base.impl.KeyDecoder;

public class AdConfig3 {

    /**
     * Each field's initial value equals the optInt fallback in the constructor and the value its
     * static accessor returns when no config is found, so a missing key, a null JSON and a missing
     * config read the same. The one exception is enabledFlag: its default 1 makes the instance
     * isEnabled true, while the static isEnabled returns false when no config exists.
     */
    private int sessionLimit = 1;

    private int tabPosition = 0;

    private int autoPlayFlag = 0;

    private int rewardOnFlag = 0;

    private int timeoutMillis = 300;

    /**
     * The only negative default; getPageLimit also returns -1 when no config is found.
     */
    private int pageLimit = -1;

    private int enabledFlag = 1;

    private int interstitialLimit = 0;

    private int splashDelay = 1;

    private int mainPageLimit = 1;

    private int videoPreloadCount = 1;

    private int feedRefreshInterval = 1;

    private int preloadCount = 1;

    /**
     * Kept in the units the JSON gives; getCacheSizeBytes multiplies it by 1048576 (2^20).
     */
    private int cacheSizeMb = 30;

    private int lowMemoryFlag = 0;

    private int skipFlag = 0;

    private int retryLimit = 0;

    private int adPoolSize = 0;

    private int sampleRate = 0;

    /**
     * Stays null when the object is built from null JSON; otherwise optString gives an empty
     * string for a missing key, so this and configToken are then non-null.
     */
    private String uploadUrl;

    private String configToken;


    /**
     * A null object leaves every field at its initializer and skips UgenoUtils.applyConfig.
     * Otherwise each optInt returns its fallback when the key is absent or its value cannot be
     * read as an int.
     */
    public AdConfig3(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        this.sessionLimit = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 168), 1);
        this.tabPosition = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 155), 0);
        this.autoPlayFlag = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 242), 0);
        this.rewardOnFlag = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 255), 0);
        this.timeoutMillis = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 35), 300);
        this.pageLimit = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 80), -1);
        this.enabledFlag = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 134), 1);
        this.interstitialLimit = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 202), 0);
        this.splashDelay = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 173), 1);
        this.mainPageLimit = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 178), 1);
        this.videoPreloadCount = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 173), 1);
        this.feedRefreshInterval = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 163), 1);
        this.preloadCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 164), 1);
        this.cacheSizeMb = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 79), 30);
        this.lowMemoryFlag = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 55), 0);
        this.skipFlag = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 205), 0);
        // In multi-process mode retryLimit is pinned to 0 whatever the JSON holds, so
        // getRetryLimit and toJson both report 0 in that mode.
        if (MultiProcessUtils.isMultiProcessEnabled()) {
            this.retryLimit = 0;
        } else {
            this.retryLimit = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 69), 0);
        }
        this.adPoolSize = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 73), 0);
        this.sampleRate = jsonObject.optInt(KeyDecoder.decode(new byte[]{}, 37), 0);
        this.uploadUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 221));
        this.configToken = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 45));
        // Runs after both strings are assigned, so it receives the parsed values, which may be
        // empty strings.
        UgenoUtils.applyConfig(this.uploadUrl, this.configToken);
    }

    /**
     * Shared entry for every static accessor: yields null for a null context or when the context
     * holds no instance.
     */
    private static AdConfig3 getConfig(AdContext adContext) {
        if (adContext == null) {
            return null;
        }
        return adContext.getAdConfig3();
    }

    /**
     * True only for exactly 1; values such as 0, 2 or -1 all read as disabled. isRewardOn,
     * isLowMemory, isAutoPlay and isSkipEnabled apply the same exact-1 test to their flags.
     */
    public boolean isEnabled() {
        return this.enabledFlag == 1;
    }

    /**
     * Returns false when no config is found, although an instance left at its defaults would
     * return true.
     */
    public static boolean isEnabled(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return false;
        }
        return config.isEnabled();
    }

    /**
     * Returns "" only when no config is found; an instance built from null JSON still returns null
     * here.
     */
    public static String getConfigToken(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return "";
        }
        return config.configToken;
    }

    public static int getTabPosition(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 0;
        }
        return config.getTabPosition();
    }

    public static int getPreloadCount(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 1;
        }
        return config.preloadCount;
    }

    public static boolean isRewardOn(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return false;
        }
        return config.rewardOnFlag == 1;
    }

    public static int getInterstitialLimit(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 0;
        }
        return config.interstitialLimit;
    }

    public static int getVideoPreloadCount(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 1;
        }
        return config.videoPreloadCount;
    }

    public static boolean isLowMemory(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return false;
        }
        return config.lowMemoryFlag == 1;
    }

    public static int getSplashDelay(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 1;
        }
        return config.getSplashDelay();
    }

    public static int getMainPageLimit(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 1;
        }
        return config.mainPageLimit;
    }

    /**
     * Example: the default 30 gives 30 * 1048576 = 31457280, the same value returned with no
     * config. The product uses int arithmetic, so 2048 or more wraps, for instance 2048 * 1048576
     * = 2^31 comes out negative.
     */
    public static int getCacheSizeBytes(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 31457280;
        }
        return config.cacheSizeMb * 1048576;
    }

    public static int getSessionLimit(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 1;
        }
        return config.sessionLimit;
    }

    public static int getPoolSize(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 0;
        }
        return config.getAdPoolSize();
    }

    public static String getUploadUrl(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return "";
        }
        return config.uploadUrl;
    }

    /**
     * Reads through the instance getter, so the multi-process override to 0 applies here too.
     */
    public static int getRetryLimit(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 0;
        }
        return config.getRetryLimit();
    }

    public static boolean isAutoPlay(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return false;
        }
        return config.autoPlayFlag == 1;
    }

    public static int getTimeoutMillis(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 300;
        }
        return config.timeoutMillis;
    }

    public static boolean isSkipEnabled(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return false;
        }
        return config.skipFlag == 1;
    }

    public static int getPageLimit(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return -1;
        }
        return config.pageLimit;
    }

    public static int getFeedRefreshInterval(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return 1;
        }
        return config.feedRefreshInterval;
    }

    public int getRetryLimit() {
        return this.retryLimit;
    }

    public int getAdPoolSize() {
        return this.adPoolSize;
    }

    public int getTabPosition() {
        return this.tabPosition;
    }

    public int getSplashDelay() {
        return this.splashDelay;
    }

    /**
     * Three outcomes: one fixed key when no config is found; a second fixed key when poolSize is
     * exactly 1 and the context has a non-null identifier; otherwise a key built from a prefix,
     * poolSize and identifier.
     */
    public static String buildKey(AdContext adContext) {
        AdConfig3 config = getConfig(adContext);
        if (config == null) {
            return KeyDecoder.decode(new byte[]{}, 226);
        }
        int poolSize = config.getAdPoolSize();
        // adContext is non-null here because getConfig returned an instance; identifier may still
        // be null, and then it falls through to the last branch.
        String identifier = adContext.getIdentifier();
        if (poolSize == 1 && identifier != null) {
            return KeyDecoder.decode(new byte[]{}, 30);
        }
        // The StringBuilder holds the decoded prefix followed by poolSize in decimal, so poolSize
        // 2 appends "2"; DecodedConcat.appendAndBuild receives it along with identifier and
        // produces the returned key.
        return DecodedConcat.appendAndBuild(new byte[]{}, 224, new StringBuilder(StringDecoder.decodeString(new byte[]{}, 36)).append(poolSize), identifier);
    }

    /**
     * jSONObject must be non-null, since only JSONException is caught. The keys here come from
     * decoder calls separate from the constructor's, so this output is not shown to match the
     * parsed input.
     */
    public void toJson(JSONObject jSONObject) {
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 236), this.sessionLimit);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 103), this.tabPosition);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 81), this.pageLimit);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 185), this.autoPlayFlag);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 238), this.rewardOnFlag);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 53), this.timeoutMillis);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 148), this.enabledFlag);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 24), this.interstitialLimit);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 193), this.splashDelay);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 8), this.mainPageLimit);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 253), this.videoPreloadCount);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 23), this.feedRefreshInterval);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 106), this.preloadCount);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 65), this.cacheSizeMb);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 149), this.lowMemoryFlag);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 249), this.skipFlag);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 201), this.retryLimit);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 123), this.adPoolSize);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 132), this.uploadUrl);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 144), this.configToken);
            // sampleRate has no getter in this class; this line is the only place it is read.
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 168), this.sampleRate);
            // The nested object is attached last, so if any put above throws, the caller's object
            // gets nothing and the exception is only logged.
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 50), jSONObject2);
        } catch (JSONException e) {
            Logger.logThrowable(e);
        }
    }
}
