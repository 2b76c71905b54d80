/*
 * Holds one placement's ad settings, parsed from a JSON object whose nested groups and keys come
 * from decodeString calls, plus a few process-wide values kept in static fields. The constructor
 * copies values into fields with defaults and some clamping, and writeToJson rebuilds the same
 * nesting from those fields. Callers never hold an instance: the static accessors look it up
 * through AdContext.getAdConfig and return a fixed fallback when the context or its config is
 * null. The static timeout, retry and flag values are filled by loadGlobal from a CacheStore or by
 * loadGlobalFromJson from a response, and persisted by saveGlobal.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.store.cache.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.text.codec.TextDecoder;

import java.util.ArrayList;

import app.guard.strings.codec.internal.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {

    /**
     * Shared by every instance; 27000 is also the fallback used by loadGlobal and
     * loadGlobalFromJson, so an absent key restores this value.
     */
    private static long requestTimeout = 27000;
    /**
     * Read through getRetryCount, which widens it to long.
     */
    private static int retryCount = 0;
    /**
     * Only the value 1 counts as enabled in isGlobalEnabled; any other number reads as off.
     */
    private static int globalFlag = 0;

    private String key;
    private int type;
    private boolean closable;
    private int source;
    private int status;
    /**
     * Integer.MAX_VALUE when the key is absent, which leaves clampMaxCount with no effective cap.
     */
    private int maxCount;
    private int flag;
    private boolean cacheable;

    private boolean clickable;
    /**
     * Never negative after parsing, because the constructor replaces negative values with 0.0.
     */
    private double ratio;
    private boolean fallbackEnabled;
    private double fallbackRatio;
    private String fallbackLabel;
    /**
     * Stored as parsed; getDurationMillis raises it to at least 30 and converts it to
     * milliseconds.
     */
    private int durationSec;
    private boolean preloadAd;
    private double rate;
    private boolean weightEnabled;
    private double weight;
    /**
     * Defaults to 5 when parsed, and getLimit never reports less than 5.
     */
    private int limit;
    
    /**
     * Raw parsed value; getRefreshSec replaces anything outside 10..60 with 30.
     */
    private int refreshSec;
    private int materialType = 0;
    private boolean hideOnClose;
    private int priority;
    private boolean allowDownload;
    private boolean prefetch = false;
    private boolean autoReload = false;
    /**
     * Stays null when the outer group is missing, so getExtra can return null even for a present
     * config.
     */
    private PlayConfig extra;
    /**
     * Starts as an empty list so getItems returns a non-null list when the group or its array is
     * absent.
     */
    private ArrayList<TemplateInfo> items = new ArrayList<>();

    /**
     * A null argument returns at once and leaves every field at its initializer or Java default.
     */
    public AdConfig(JSONObject json) {
        if (json == null) return;

        // The first group feeds the template list, the PlayConfig and the download switch; each
        // group is optional and is skipped when absent.
        JSONObject dc = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 18));
        if (dc != null) {
            JSONArray items = dc.optJSONArray(StringDecoder.decodeString(new byte[]{}, 57));
            if (items != null) {
                // Replaces the initial list, so a present array always starts from empty; null
                // array entries are skipped rather than stored.
                this.items = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        this.items.add(new TemplateInfo(item));
                    }
                }
            }
            // PlayConfig reads from the same group object as the list, not from a separate child.
            this.extra = new PlayConfig(dc);
            this.allowDownload = dc.optBoolean(TextDecoder.decodeString(new byte[]{}, 104), false);
        }

        JSONObject config = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 150));
        if (config != null) {
            this.type = config.optInt(TextDecoder.decodeString(new byte[]{}, 95), 0);
            this.key = config.optString(StringDecoder.decodeString(new byte[]{}, 109), "");
            this.closable = config.optBoolean(StringDecoder.decodeString(new byte[]{}, 123), false);
            this.source = config.optInt(TextDecoder.decodeString(new byte[]{}, 233), 0);
            this.status = config.optInt(TextDecoder.decodeString(new byte[]{}, 135), 0);
            // Zero or negative values are kept here but treated as no limit by clampMaxCount.
            this.maxCount = config.optInt(StringDecoder.decodeString(new byte[]{}, 13), Integer.MAX_VALUE);
            this.flag = config.optInt(StringDecoder.decodeString(new byte[]{}, 98), 0);
            this.cacheable = config.optBoolean(StringDecoder.decodeString(new byte[]{}, 61), false);

            JSONObject dt = config.optJSONObject(TextDecoder.decodeString(new byte[]{}, 214));
            // Four optional sub-objects follow; a missing one leaves its fields at Java defaults
            // (false, 0, 0.0), not at the fallbacks passed to opt calls.
            if (dt != null) {
                JSONObject adClick = dt.optJSONObject(StringDecoder.decodeString(new byte[]{}, 129));
                if (adClick != null) {
                    // optBoolean with no fallback yields false when the key is absent or not a
                    // boolean.
                    this.clickable = adClick.optBoolean(StringDecoder.decodeString(new byte[]{}, 241));
                    this.ratio = adClick.optDouble(StringDecoder.decodeString(new byte[]{}, 150), 0.0);
                    // Clamps below zero only; there is no upper bound, so 1.5 stays 1.5 while -0.2
                    // becomes 0.0.
                    if(this.ratio < 0) this.ratio = 0.0;
                }

                JSONObject fillAd = dt.optJSONObject(StringDecoder.decodeString(new byte[]{}, 186));
                if (fillAd != null) {
                    this.fallbackEnabled = fillAd.optBoolean(TextDecoder.decodeString(new byte[]{}, 248));
                    this.fallbackRatio = fillAd.optDouble(TextDecoder.decodeString(new byte[]{}, 191), 0.0);
                    if(this.fallbackRatio < 0) this.fallbackRatio = 0.0;

                    this.fallbackLabel = fillAd.optString(StringDecoder.decodeString(new byte[]{}, 82));
                    // Absent means 0, which getDurationMillis later lifts to 30 seconds.
                    this.durationSec = fillAd.optInt(TextDecoder.decodeString(new byte[]{}, 126));
                }

                JSONObject preload = dt.optJSONObject(TextDecoder.decodeString(new byte[]{}, 87));
                if (preload != null) {
                    this.preloadAd = preload.optBoolean(StringDecoder.decodeString(new byte[]{}, 72));
                    this.rate = preload.optDouble(StringDecoder.decodeString(new byte[]{}, 183), 0.0);
                }

                JSONObject autoSwitch = dt.optJSONObject(TextDecoder.decodeString(new byte[]{}, 160));
                if (autoSwitch != null) {
                    this.weightEnabled = autoSwitch.optBoolean(TextDecoder.decodeString(new byte[]{}, 146));
                    this.weight = autoSwitch.optDouble(TextDecoder.decodeString(new byte[]{}, 198), 0.0);
                    // Default 5 applies only when this sub-object exists; without it limit stays
                    // 0, and getLimit still reports 5.
                    this.limit = autoSwitch.optInt(TextDecoder.decodeString(new byte[]{}, 106), 5);
                }
            }
        }

        // These six values sit on the top-level object itself and are read even when both groups
        // above are missing.
        this.refreshSec = json.optInt(StringDecoder.decodeString(new byte[]{}, 145), 30);
        this.materialType = json.optInt(TextDecoder.decodeString(new byte[]{}, 120), 0);
        this.hideOnClose = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 236), false);
        this.priority = json.optInt(StringDecoder.decodeString(new byte[]{}, 171), 0);
        this.prefetch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 145), false);
        this.autoReload = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 234), false);
    }

    /**
     * Returns the instance's own list, so a caller that changes it changes the stored config too.
     */
    public static ArrayList<TemplateInfo> getItems(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.items : new ArrayList<>();
    }

    public static PlayConfig getExtra(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.extra : null;
    }

    public static int getMaterialType(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.materialType : 0;
    }

    public static int getRefreshSec(AdContext context) {
        AdConfig conf = getConfig(context);
        int refreshSec = conf != null ? conf.refreshSec : 30;
        // Example: a parsed 5 or 90 gives 30, while 45 gives 45; a null config also gives 30.
        return refreshSec < 10 || refreshSec > 60 ? 30 : refreshSec;
    }

    public static boolean isAllowDownload(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.allowDownload;
    }

    /**
     * Prefetch must be switched on first; then it applies when AdDisplayConfig reports display
     * two, or otherwise when the material type is 1 or 2.
     */
    public static boolean shouldPrefetch(AdContext context) {
        AdConfig conf = getConfig(context);
        if (conf == null || !conf.prefetch) return false;
        if (AdDisplayConfig.isDisplayTwo(context))
            return true;
        return getMaterialType(context) == 1 || getMaterialType(context) == 2;
    }

    public static boolean isWeightEnabled(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.weightEnabled;
    }

    public static double getRate(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.rate : 0.0;
    }

    public static boolean isPreloadAd(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.preloadAd;
    }

    /**
     * Both the autoReload switch and the weightEnabled switch must be true; either off gives
     * false.
     */
    public static boolean isAutoReloadEnabled(AdContext context) {
        AdConfig conf = getConfig(context);
        if (conf == null || !conf.autoReload) return false;
        return isWeightEnabled(context);
    }

    public static String getKey(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.key : "";
    }

    public static double getRatio(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.ratio : 0.0;
    }

    public static boolean isStatusOne(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.status == 1;
    }

    // At least 30 seconds; values above 60 fall back to 30.
    public static int getDurationMillis(AdContext context) {
        AdConfig conf = getConfig(context);
        if (conf == null) return 30 * 1000;

        int durationSec = conf.durationSec;
        // Example: 0 becomes 30 and gives 30000, 45 gives 45000, and 90 passes the max but fails
        // the 60 check, so it gives 30000.
        durationSec = Math.max(durationSec, 30);

        return (durationSec <= 60 ? durationSec : 30) * 1000;
    }

    public static int getType(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.type : 0;
    }

    public static boolean isSourceOne(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.source == 1;
    }

    public static double getFallbackRatio(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.fallbackRatio : 0.0;
    }

    /**
     * Changes the instance held by the context, so later reads through any accessor see it; with
     * no config it does nothing.
     */
    public static void setAutoReload(AdContext context, boolean autoReload) {
        AdConfig conf = getConfig(context);
        if (conf != null) conf.autoReload = autoReload;
    }

    public static boolean isFallbackEnabled(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.fallbackEnabled;
    }

    public static int getPriority(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null ? conf.priority : 0;
    }

    public static String getFallbackLabel(AdContext context) {
        AdConfig conf = getConfig(context);
        // A null or empty stored label falls back to a decoded default string, while a missing
        // config returns an empty string instead.
        return conf != null ? (TextUtils.isEmpty(conf.fallbackLabel) ? StringDecoder.decodeString(new byte[]{}, 113) : conf.fallbackLabel) : "";
    }

    public static int clampMaxCount(AdContext context, int current) {
        AdConfig conf = getConfig(context);
        if (conf == null) {
            return current;
        }

        // A cap of zero or less is ignored and current is returned untouched.
        if (conf.maxCount <= 0) {
            return current;
        }

        // Example: current 8 with maxCount 3 gives 3; current 2 with maxCount 3 gives 2.
        return Math.min(current, conf.maxCount);
    }

    public static boolean isHideOnClose(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.hideOnClose;
    }

    public static boolean isCacheable(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.cacheable;
    }

    public static boolean isDelayed(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.flag == 1;
    }

    /**
     * Every static accessor goes through here, which is why each one must handle a null result.
     */
    private static AdConfig getConfig(AdContext context) {
        return context == null ? null : context.getAdConfig();
    }

    public static boolean isClosable(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.closable;
    }

    public static int getLimit(AdContext context) {
        AdConfig conf = getConfig(context);
        // Example: a stored limit of 2 reports 5, and 8 reports 8.
        return conf != null ? Math.max(5, conf.limit) : 5;
    }

    public static void setPrefetchEnabled(AdContext context, boolean prefetch) {
        AdConfig conf = getConfig(context);
        if (conf != null) conf.prefetch = prefetch;
    }

    public static boolean isClickable(AdContext context) {
        AdConfig conf = getConfig(context);
        return conf != null && conf.clickable;
    }

    /**
     * Narrower than shouldPrefetch: it ignores the display check and accepts material type 1 only.
     */
    public static boolean isPrefetchSource(AdContext context) {
        AdConfig conf = getConfig(context);
        if (conf == null || !conf.prefetch) return false;

        return getMaterialType(context) == 1;
    }

    /**
     * Writes the current field values, so clamped ratios are stored clamped; the three sections
     * sit in separate try blocks so a JSONException in one is logged and the later sections still
     * run.
     */
    public void writeToJson(JSONObject json) {
        try {
            JSONObject dc = new JSONObject();
            JSONArray items = new JSONArray();

            // An empty or null list still produces an empty array under its key rather than
            // omitting it.
            if (this.items != null && this.items.size() != 0) {
                for (TemplateInfo t : this.items) {
                    items.put(t.getRawJson());
                }
            }

            dc.put(StringDecoder.decodeString(new byte[]{}, 42), items);

            if (this.extra != null) {
                // PlayConfig adds its own keys into the same group object that holds the array.
                this.extra.toJson(dc);
            }

            dc.put(StringDecoder.decodeString(new byte[]{}, 194), this.allowDownload);
            // The group is attached to the output only after all of its own puts succeed, so a
            // failure leaves no half-built group in json.
            json.put(StringDecoder.decodeString(new byte[]{}, 30), dc);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }

        try {
            JSONObject config = new JSONObject();
            config.put(TextDecoder.decodeString(new byte[]{}, 39), this.key);
            config.put(StringDecoder.decodeString(new byte[]{}, 77), this.type);
            config.put(TextDecoder.decodeString(new byte[]{}, 2), this.closable);
            config.put(TextDecoder.decodeString(new byte[]{}, 57), this.source);
            config.put(TextDecoder.decodeString(new byte[]{}, 197), this.status);
            config.put(TextDecoder.decodeString(new byte[]{}, 200), this.maxCount);
            config.put(TextDecoder.decodeString(new byte[]{}, 48), this.flag);
            config.put(TextDecoder.decodeString(new byte[]{}, 255), this.cacheable);

            // Every sub-object is written on each call, even if it was absent when the config was
            // parsed.
            JSONObject dt = new JSONObject();

            JSONObject adClick = new JSONObject();
            adClick.put(TextDecoder.decodeString(new byte[]{}, 89), this.clickable);
            adClick.put(TextDecoder.decodeString(new byte[]{}, 46), this.ratio);
            dt.put(StringDecoder.decodeString(new byte[]{}, 31), adClick);

            JSONObject fillAd = new JSONObject();
            fillAd.put(StringDecoder.decodeString(new byte[]{}, 143), this.fallbackEnabled);
            fillAd.put(TextDecoder.decodeString(new byte[]{}, 53), this.fallbackRatio);
            fillAd.put(StringDecoder.decodeString(new byte[]{}, 72), this.fallbackLabel);
            fillAd.put(StringDecoder.decodeString(new byte[]{}, 104), this.durationSec);
            dt.put(StringDecoder.decodeString(new byte[]{}, 3), fillAd);

            JSONObject preload = new JSONObject();
            preload.put(StringDecoder.decodeString(new byte[]{}, 217), this.preloadAd);
            preload.put(TextDecoder.decodeString(new byte[]{}, 252), this.rate);

            dt.put(StringDecoder.decodeString(new byte[]{}, 228), preload);

            JSONObject autoSwitch = new JSONObject();
            autoSwitch.put(StringDecoder.decodeString(new byte[]{}, 68), this.weightEnabled);
            autoSwitch.put(StringDecoder.decodeString(new byte[]{}, 203), this.weight);
            autoSwitch.put(StringDecoder.decodeString(new byte[]{}, 177), this.limit);

            dt.put(TextDecoder.decodeString(new byte[]{}, 213), autoSwitch);

            config.put(StringDecoder.decodeString(new byte[]{}, 187), dt);

            // As with the first group, the whole config object is attached only after its nested
            // objects are complete.
            json.put(TextDecoder.decodeString(new byte[]{}, 166), config);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }

        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 138), refreshSec);
            json.put(StringDecoder.decodeString(new byte[]{}, 49), materialType);
            json.put(TextDecoder.decodeString(new byte[]{}, 62), hideOnClose);
            json.put(TextDecoder.decodeString(new byte[]{}, 206), priority);
            json.put(TextDecoder.decodeString(new byte[]{}, 205), prefetch);
            json.put(StringDecoder.decodeString(new byte[]{}, 37), autoReload);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
    }

    /**
     * Returns the static timeout value as stored, 27000 unless one of the load methods replaced
     * it.
     */
    public static long getMaxLiveDuration() {
        return requestTimeout;
    }

    public static long getRetryCount() {
        return retryCount;
    }

    public static boolean isGlobalEnabled() {
        return globalFlag == 1;
    }

    public static void loadGlobal(CacheStore cacheStore) {
        // Fallbacks match the field initializers, so an empty store restores the starting values.
        requestTimeout = cacheStore.getLong(StringDecoder.decodeString(new byte[]{}, 195), 27000L);
        retryCount = cacheStore.getInt(StringDecoder.decodeString(new byte[]{}, 7), 0);
        globalFlag = cacheStore.getInt(TextDecoder.decodeString(new byte[]{}, 90), 0);
    }

    public static void loadGlobalFromJson(JSONObject response) {
        // The response must be non-null or this call throws; a missing group leaves all three
        // statics unchanged, while a present group with missing keys resets those values to 27000,
        // 0 and 0.
        JSONObject global = response.optJSONObject(StringDecoder.decodeString(new byte[]{}, 186));

        if (global != null) {
            try {
                requestTimeout = global.optLong(TextDecoder.decodeString(new byte[]{}, 228), 27 * 1000);
                retryCount = global.optInt(StringDecoder.decodeString(new byte[]{}, 166), 0);
                globalFlag = global.optInt(TextDecoder.decodeString(new byte[]{}, 234), 0);
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Writes the three statics as they stand, so calling it before any load persists the initial
     * values.
     */
    public static void saveGlobal(CacheStore cacheStore) {
        cacheStore.putLong(StringDecoder.decodeString(new byte[]{}, 112), requestTimeout);
        cacheStore.putInt(StringDecoder.decodeString(new byte[]{}, 135), retryCount);
        cacheStore.putInt(StringDecoder.decodeString(new byte[]{}, 54), globalFlag);
    }

    // 0 is full scale; 1..3 select the click, fallback and preload ratios.
    public static float getRatioByType(AdContext context, int type) {
        // Any type outside 0..3 falls through to 0; the double ratios are narrowed to float.
        switch (type) {
            case 0:
                return 1f;
            case 1:
                return (float) getRatio(context);
            case 2:
                return (float) getFallbackRatio(context);
            case 3:
                return (float) getRate(context);
        }
        return 0;
    }

    // Switches read by AdConfigManager, AdLocationHelper and EventRecord that no settings parse fills: a fresh install's values.
    private static boolean requestBlocked;
    private static boolean saveBlocked;
    private static boolean remoteLocationEnabled;
    private static int configCode;

    /**
     * These fields are private and never assigned in this class, so the getters return false,
     * false, false and 0.
     */
    public static boolean isRequestBlocked() {
        return requestBlocked;
    }

    public static boolean isSaveBlocked() {
        return saveBlocked;
    }

    public static boolean isRemoteLocationEnabled() {
        return remoteLocationEnabled;
    }

    public static int getConfigCode() {
        return configCode;
    }
}
