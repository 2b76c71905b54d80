/*
 * Holds cache-related ad configuration in two layers: process-wide static switches, counts, timing
 * values and four lists of inclusive integer ranges, plus per-ad values held in instances built
 * from a JSON object. parseConfig fills the static layer from a nested JSON object, writeTo
 * persists it to a CacheStore and readFrom restores it. Until parseConfig or readFrom runs, the
 * static getters return zero or empty lists. Helpers taking an AdContext reach the instance
 * through getConfig and fall back to fixed defaults when the context or its config is null. The
 * allowance checks combine a global switch, gated by the caller's flag, with per-ad counts and
 * priority.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.storage.api.CacheStore;
import com.stringguard.runtime.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import textguard.runtime.codec.strings.decoder.TextDecoder;

/**
 * 缓存配置：全局开关、数量与区间参数为静态字段，单个广告的缓存参数为实例字段
 */
public class AdConfig4 {
    /**
     * Static fields are shared by every caller in the process and stay at Java's zero defaults
     * until parseConfig or readFrom assigns them; the four switch fields count as enabled only
     * when they equal exactly 1.
     */
    private static int interstitialEnabled;//插全
    /**
     * Each range list holds two-element arrays {low, high} checked inclusively at both ends;
     * parseConfig replaces a missing or empty source array with the single range {0, 500}.
     */
    private static final ArrayList<int[]> normalRanges = new ArrayList<>();
    private static int delayMillis;
    private static int timeoutMillis;
    private static final ArrayList<int[]> splashRanges = new ArrayList<>();
    private static final ArrayList<int[]> bannerRanges = new ArrayList<>();
    private static int rewardEnabled;// 激励全注开关
    private static int retryCount;
    private static int maxCount;
    private static int cacheLimit;
    private static int minLevel;
    private static int fetchCount;
    private static int videoPreloadCount;
    private static int imagePreloadCount;
    private static int fullScreenEnabled;
    private static int intervalCount;// 策略间间隔数
    private static int feedEnabled;
    private static final ArrayList<int[]> strictRanges = new ArrayList<>();

    /**
     * Per-ad values are read once in the constructor; they are final, so a changed ad config needs
     * a new instance.
     */
    private final int priority;
    private final int showCount;
    private final int clickCount;
    private final int loadTimeout;
    private final int sourceType;
    private final String sourceKey;

    /**
     * Missing keys fall back to -1 for priority and 0 for the counts, timeout and source type, so
     * an ad without a priority later fails every allowance check that requires priority above 0.
     */
    public AdConfig4(JSONObject json) {
        priority = json.optInt(TextDecoder.decode(new byte[]{}, 245), -1);
        showCount = json.optInt(StringDecoder.decode(new byte[]{}, 168), 0);
        clickCount = json.optInt(TextDecoder.decode(new byte[]{}, 107), 0);
        loadTimeout = json.optInt(TextDecoder.decode(new byte[]{}, 114), 0);
        sourceType = json.optInt(TextDecoder.decode(new byte[]{}, 51), 0);
        sourceKey = json.optString(StringDecoder.decode(new byte[]{}, 35),StringDecoder.decode(new byte[]{}, 130));
    }

    /**
     * 延迟时间，单位：秒
     */
    public static int getDelaySeconds() {
        // Integer division truncates toward zero, e.g. 2500 ms gives 2 and 999 ms gives 0.
        return delayMillis / 1000;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static int getCacheLimit() {
        return cacheLimit;
    }

    public static boolean isFullScreenEnabled() {
        return fullScreenEnabled == 1;
    }

    public static boolean isFeedEnabled() {
        return feedEnabled == 1;
    }

    public static boolean isRewardEnabled() {
        return rewardEnabled == 1;
    }

    public static int getIntervalCount() {
        return intervalCount;
    }

    /**
     * 获取超时时间（毫秒），默认5000
     */
    public static int getTimeoutMillis() {
        // Returns 0, not 5000, until parseConfig or readFrom has run, since 5000 is only their
        // fallback.
        return timeoutMillis;
    }

    public static void parseConfig(JSONObject jsonObject) {
        // Without the nested cache object nothing is touched, so previously parsed or restored
        // values stay in effect.
        JSONObject cacheConfig = jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 237));
        if (cacheConfig != null) {
            // Any exception inside stops parsing at that point and is swallowed, leaving fields
            // assigned before it updated and the rest unchanged.
            try {
                // Switch values outside 0..1 are forced back to 1, e.g. 2 or -1 become enabled;
                // the same clamp is applied to the reward, full-screen and feed switches.
                interstitialEnabled = cacheConfig.optInt(TextDecoder.decode(new byte[]{}, 227), 1);
                if (interstitialEnabled < 0 || interstitialEnabled > 1) {
                    interstitialEnabled = 1;
                }
                rewardEnabled = cacheConfig.optInt(TextDecoder.decode(new byte[]{}, 225), 1);
                if (rewardEnabled < 0 || rewardEnabled > 1) {
                    rewardEnabled = 1;
                }
                // The numeric counts and times are stored as given, with no range check, so
                // negative values pass through.
                retryCount = cacheConfig.optInt(StringDecoder.decode(new byte[]{}, 132), 3);
                maxCount = cacheConfig.optInt(TextDecoder.decode(new byte[]{}, 44), 2);
                cacheLimit = cacheConfig.optInt(TextDecoder.decode(new byte[]{}, 148), 5);
                minLevel = cacheConfig.optInt(StringDecoder.decode(new byte[]{}, 133), 0);
                fetchCount = cacheConfig.optInt(TextDecoder.decode(new byte[]{}, 165), 3);
                videoPreloadCount = cacheConfig.optInt(StringDecoder.decode(new byte[]{}, 47), 3);
                imagePreloadCount = cacheConfig.optInt(StringDecoder.decode(new byte[]{}, 195), 3);
                fullScreenEnabled = cacheConfig.optInt(StringDecoder.decode(new byte[]{}, 18), 1);
                if (fullScreenEnabled < 0 || fullScreenEnabled > 1) {
                    fullScreenEnabled = 1;
                }
                intervalCount = cacheConfig.optInt(TextDecoder.decode(new byte[]{}, 208), 3);
                feedEnabled = cacheConfig.optInt(TextDecoder.decode(new byte[]{}, 158), 1);
                if (feedEnabled < 0 || feedEnabled > 1) {
                    feedEnabled = 1;
                }
                timeoutMillis = cacheConfig.optInt(TextDecoder.decode(new byte[]{}, 118), 5000);
                delayMillis = cacheConfig.optInt(StringDecoder.decode(new byte[]{}, 94), 0);

                // A present, non-empty array clears the list and adds each inner array of exactly
                // two elements; other entries are skipped, so [[10,20],[5]] leaves only {10,20},
                // and an array whose entries are all skipped leaves the list empty rather than
                // defaulted. optInt turns a non-numeric bound into 0.
                JSONArray normalRangesArray = cacheConfig.optJSONArray(StringDecoder.decode(new byte[]{}, 229));
                if (normalRangesArray != null && normalRangesArray.length() > 0) {
                    normalRanges.clear();
                    for (int i = 0; i < normalRangesArray.length(); i++) {
                        JSONArray range = normalRangesArray.optJSONArray(i);
                        if (range != null && range.length() == 2) {
                            int[] rangeArray = new int[]{range.optInt(0), range.optInt(1)};
                            normalRanges.add(rangeArray);
                        }
                    }
                } else {
                    normalRanges.clear();
                    normalRanges.add(new int[]{0, 500});
                }

                // The strict, banner and splash lists below follow the same rules as the normal
                // list above, each with its own key and the same {0, 500} fallback.
                JSONArray strictRangesArray = cacheConfig.optJSONArray(StringDecoder.decode(new byte[]{}, 207));
                if (strictRangesArray != null && strictRangesArray.length() > 0) {
                    strictRanges.clear();
                    for (int i = 0; i < strictRangesArray.length(); i++) {
                        JSONArray range = strictRangesArray.optJSONArray(i);
                        if (range != null && range.length() == 2) {
                            int[] rangeArray = new int[]{range.optInt(0), range.optInt(1)};
                            strictRanges.add(rangeArray);
                        }
                    }
                } else {
                    strictRanges.clear();
                    strictRanges.add(new int[]{0, 500});
                }

                JSONArray bannerRangesArray = cacheConfig.optJSONArray(TextDecoder.decode(new byte[]{}, 24));
                if (bannerRangesArray != null && bannerRangesArray.length() > 0) {
                    bannerRanges.clear();
                    for (int i = 0; i < bannerRangesArray.length(); i++) {
                        JSONArray range = bannerRangesArray.optJSONArray(i);
                        if (range != null && range.length() == 2) {
                            int[] rangeArray = new int[]{range.optInt(0), range.optInt(1)};
                            bannerRanges.add(rangeArray);
                        }
                    }
                } else {
                    bannerRanges.clear();
                    bannerRanges.add(new int[]{0, 500});
                }

                JSONArray splashRangesArray = cacheConfig.optJSONArray(StringDecoder.decode(new byte[]{}, 135));
                if (splashRangesArray != null && splashRangesArray.length() > 0) {
                    splashRanges.clear();
                    for (int i = 0; i < splashRangesArray.length(); i++) {
                        JSONArray range = splashRangesArray.optJSONArray(i);
                        if (range != null && range.length() == 2) {
                            int[] rangeArray = new int[]{range.optInt(0), range.optInt(1)};
                            splashRanges.add(rangeArray);
                        }
                    }
                } else {
                    splashRanges.clear();
                    splashRanges.add(new int[]{0, 500});
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static int getMaxCount() {
        return maxCount;
    }

    // =========================================================================
    // 以下方法从 AdContext 获取对应的单个配置
    // =========================================================================

    public static int getLoadTimeout(AdContext adContext) {
        // Returns 0 when the context or its config is null; isTimeReached compares this value as
        // milliseconds.
        AdConfig4 config = getConfig(adContext);
        return config == null ? 0 : config.loadTimeout;
    }

    public static int getSourceType(AdContext adContext) {
        AdConfig4 config = getConfig(adContext);
        return config == null ? 0 : config.sourceType;
    }

    public static int getPriority(AdContext adContext) {
        AdConfig4 config = getConfig(adContext);
        // -1 for a missing config matches the constructor's default, so both cases fail the
        // priority-above-zero checks.
        return config == null ? -1 : config.priority;
    }

    /**
     * 预热提前时间（秒），视频/图片通用
     */
    public static int getPreloadCount(boolean videoCache) {
        // The chosen count is treated as seconds by isTimeReachedWithBuffer, which multiplies it
        // by 1000.
        return videoCache ? videoPreloadCount : imagePreloadCount;
    }

    private static AdConfig4 getConfig(AdContext adContext) {
        // A null context short-circuits here; a non-null context may still return null from
        // getAdConfig4, which every caller of this helper also handles.
        if (adContext == null) return null;
        return adContext.getAdConfig4();
    }

    public static String getSourceKey(AdContext adContext) {
        AdConfig4 config = getConfig(adContext);
        // With no config the key falls back to a fixed decoded string instead of an instance
        // value.
        return config == null ? StringDecoder.decode(new byte[]{}, 16) : config.sourceKey;
    }

    /**
     * When isAdConfigEnabled is true the global interstitial switch must be 1; when false the
     * switch is ignored and only the per-ad values decide. Example: showCount 1, priority 2 and
     * switch 0 give false with the flag set and true without it.
     */
    private static boolean isShowAllowed(AdContext adContext, boolean isAdConfigEnabled) {
        if (isAdConfigEnabled && interstitialEnabled != 1) {// 插验不通过
            return false;
        }
        return getShowCount(adContext) == 1 && getPriority(adContext) > 0;
    }

    /**
     * Same rule as isShowAllowed but gated by the reward switch; both read showCount, not
     * clickCount.
     */
    private static boolean isRewardAllowed(AdContext adContext, boolean isAdConfigEnabled) {
        if (isAdConfigEnabled && rewardEnabled != 1) {// 激励验不通过
            return false;
        }
        return getShowCount(adContext) == 1 && getPriority(adContext) > 0;
    }

    /**
     * Picks the splash list when isSplash is true, otherwise the banner list, and returns true at
     * the first inclusive match; with the default {0, 500}, 500 matches and 501 does not, and an
     * empty list always yields false.
     */
    private static boolean isInRange(boolean isSplash, int adCount) {
        if (isSplash) {
            for (int[] ints : splashRanges) {
                if (adCount >= ints[0] && adCount <= ints[1]) {
                    return true;
                }
            }
        }else {
            for (int[] ints : bannerRanges) {
                if (adCount >= ints[0] && adCount <= ints[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes the static layer under its own decoded keys; any exception stops writing at that step
     * and is swallowed, so the store may then hold a mix of new and old values.
     */
    public static void writeTo(CacheStore cacheStore) {
        try {
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 67), interstitialEnabled);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 190), rewardEnabled);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 90), retryCount);
             cacheStore.putInt(TextDecoder.decode(new byte[]{}, 123), maxCount);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 17), cacheLimit);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 183), minLevel);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 251), fetchCount);
             cacheStore.putInt(TextDecoder.decode(new byte[]{}, 8), videoPreloadCount);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 63), imagePreloadCount);
             cacheStore.putInt(TextDecoder.decode(new byte[]{}, 27), fullScreenEnabled);
             cacheStore.putInt(TextDecoder.decode(new byte[]{}, 39), intervalCount);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 201), feedEnabled);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 123), timeoutMillis);
             cacheStore.putInt(StringDecoder.decode(new byte[]{}, 125), delayMillis);

            // An empty list writes nothing, leaving whatever set was stored before; otherwise each
            // pair becomes the string low + separator + high, and because a HashSet is used, order
            // is lost and duplicate pairs collapse to one.
            if (!normalRanges.isEmpty()) {
                Set<String> stringSet = new HashSet<>();
                for (int[] ints : normalRanges) {
                    if (ints != null && ints.length == 2) {
                        stringSet.add(ints[0] + StringDecoder.decode(new byte[]{}, 202) + ints[1]);
                    }
                }
                 cacheStore.putStringSet(TextDecoder.decode(new byte[]{}, 81), stringSet);
            }

            if (!strictRanges.isEmpty()) {
                Set<String> stringSet = new HashSet<>();
                for (int[] ints : strictRanges) {
                    if (ints != null && ints.length == 2) {
                        stringSet.add(ints[0] + TextDecoder.decode(new byte[]{}, 84) + ints[1]);
                    }
                }
                 cacheStore.putStringSet(StringDecoder.decode(new byte[]{}, 113), stringSet);
            }

            if (!bannerRanges.isEmpty()) {
                Set<String> stringSet = new HashSet<>();
                for (int[] ints : bannerRanges) {
                    if (ints != null && ints.length == 2) {
                        stringSet.add(ints[0] + TextDecoder.decode(new byte[]{}, 45) + ints[1]);
                    }
                }
                 cacheStore.putStringSet(StringDecoder.decode(new byte[]{}, 119), stringSet);
            }

            if (!splashRanges.isEmpty()) {
                Set<String> stringSet = new HashSet<>();
                for (int[] ints : splashRanges) {
                    if (ints != null && ints.length == 2) {
                        stringSet.add(ints[0] + TextDecoder.decode(new byte[]{}, 168) + ints[1]);
                    }
                }
                 cacheStore.putStringSet(StringDecoder.decode(new byte[]{}, 41), stringSet);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies the six per-ad values into the given object; a JSONException ends the copy early,
     * with the keys already put left in place.
     */
    public void toJson(JSONObject json) {
        try {
            json.put(TextDecoder.decode(new byte[]{}, 218), priority);
            json.put(TextDecoder.decode(new byte[]{}, 76), showCount);
            json.put(TextDecoder.decode(new byte[]{}, 119), clickCount);
            json.put(StringDecoder.decode(new byte[]{}, 177), loadTimeout);
            json.put(TextDecoder.decode(new byte[]{}, 40), sourceType);
            json.put(TextDecoder.decode(new byte[]{}, 126), sourceKey);
        } catch (JSONException ignored) {
        }
    }

    public static int getClickCount(AdContext adContext) {
        AdConfig4 config = getConfig(adContext);
        return config == null ? 0 : config.clickCount;
    }

    /**
     * Gated by the feed switch when isAdConfigEnabled is true, then requires sourceType exactly 1
     * and priority above 0.
     */
    public static boolean isFeedAllowed(AdContext adContext, boolean isAdConfigEnabled) {
        if (isAdConfigEnabled && feedEnabled != 1) {// 信验不通过
            return false;
        }
        return getSourceType(adContext) == 1 && getPriority(adContext) > 0;
    }

    /**
     * Short-circuit OR in this order: the interstitial or reward check chosen by isInterstitial,
     * then the full-screen check, then the feed check; the first true result ends evaluation.
     */
    public static boolean isAllowed(boolean isInterstitial, AdContext adContext, boolean isAdConfigEnabled) {
        return isAllowedBy(isInterstitial, adContext, isAdConfigEnabled)
                || isFullScreenAllowed(adContext, isAdConfigEnabled)
                || isFeedAllowed(adContext, isAdConfigEnabled);
    }

    public static boolean isInterstitialEnabled() {
        return interstitialEnabled == 1;
    }

    /**
     * Splash callers get minLevel, others fetchCount; both come from the static layer.
     */
    public static int getFetchCount(boolean isSplash) {
        return isSplash ? minLevel : fetchCount;
    }

    /**
     * For splash, isAdConfigEnabled selects the strict list when true and the normal list when
     * false; otherwise the same flag is passed to isInRange, where true selects the splash list
     * and false the banner list.
     */
    public static boolean isInRangeOf(boolean isSplash, boolean isAdConfigEnabled, int adCount) {
        if (isSplash){
            return isInRangeList(isAdConfigEnabled, adCount);
        }else {
            return isInRange(isAdConfigEnabled, adCount);
        }
    }

    /**
     * Same inclusive first-match scan as isInRange, over the strict list when strict is true and
     * the normal list otherwise.
     */
    private static boolean isInRangeList(boolean strict, int adCount) {
        if (strict) {
            for (int[] ints : strictRanges) {
                if (adCount >= ints[0] && adCount <= ints[1]) {
                    return true;
                }
            }
        }else {
            for (int[] ints : normalRanges) {
                if (adCount >= ints[0] && adCount <= ints[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isTimeReached(int maxWaitSeconds, AdContext adContext) {
        // Requires a positive per-ad load timeout; the wait in seconds is scaled to milliseconds
        // and compared, e.g. timeout 3000 with a wait of 3 gives 3000 >= 3000, true, while a wait
        // of 2 gives false. The multiplication is plain int arithmetic, so waits above 2147483
        // seconds wrap around.
        return getLoadTimeout(adContext) > 0 && maxWaitSeconds * 1000 >= getLoadTimeout(adContext);
    }

    public static boolean isTimeReachedWithBuffer(int maxWaitSeconds, AdContext adContext, boolean videoCache) {
        // Like isTimeReached but subtracts the preload count, in seconds, from the timeout first.
        // Example: timeout 8000 and video preload 3 give a buffer of 3000 and a threshold of 5000,
        // so a wait of 5 is true and 4 is false; a buffer at or above the timeout lets any
        // non-negative wait pass.
        if (getLoadTimeout(adContext) <= 0) return false;
        int bufferMs = getPreloadCount(videoCache) * 1000;
        return maxWaitSeconds * 1000 >= getLoadTimeout(adContext) - bufferMs;
    }

    /**
     * Restores the static layer with the same fallbacks parseConfig uses, but without clamping the
     * switches, so a stored value other than 0 or 1 simply reads as disabled.
     */
    public static void readFrom(CacheStore cacheStore) {
        try {
           interstitialEnabled = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 14), 1);
           rewardEnabled = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 46), 1);
           retryCount = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 26), 3);
           maxCount = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 178), 2);
           cacheLimit = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 20), 5);
           minLevel = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 81), 0);
           fetchCount = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 233), 3);
           videoPreloadCount = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 249), 3);
           imagePreloadCount = cacheStore.getInt(TextDecoder.decode(new byte[]{}, 96), 3);
           fullScreenEnabled = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 174), 1);
           intervalCount = cacheStore.getInt(TextDecoder.decode(new byte[]{}, 231), 3);
           feedEnabled = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 225), 1);
           timeoutMillis = cacheStore.getInt(TextDecoder.decode(new byte[]{}, 173), 5000);
           delayMillis = cacheStore.getInt(StringDecoder.decode(new byte[]{}, 24), 0);

            // An absent or empty set leaves the list as it is; otherwise the list is cleared and
            // rebuilt in the set's iteration order.
            Set<String> stringSet = cacheStore.getStringSet(StringDecoder.decode(new byte[]{}, 8), null);
            if (stringSet != null && !stringSet.isEmpty()) {
                normalRanges.clear();
                for (String item : stringSet) {
                    // String.split treats the decoded separator as a regular expression; items
                    // that do not split into exactly two parts are skipped.
                    String[] split = item.split(StringDecoder.decode(new byte[]{}, 1));
                    if (split.length == 2) {
                        // A non-numeric part throws NumberFormatException, which the outer catch
                        // swallows, ending the restore with this list partly rebuilt and the later
                        // lists untouched.
                        int[] ints = new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};
                        normalRanges.add(ints);
                    }
                }
            }

            // The strict, banner and splash sets are restored the same way, each from its own key
            // and separator.
            Set<String> stringSet2 = cacheStore.getStringSet(StringDecoder.decode(new byte[]{}, 182), null);
            if (stringSet2 != null && !stringSet2.isEmpty()) {
                strictRanges.clear();
                for (String item : stringSet2) {
                    String[] split = item.split(StringDecoder.decode(new byte[]{}, 15));
                    if (split.length == 2) {
                        int[] ints = new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};
                        strictRanges.add(ints);
                    }
                }
            }

            Set<String> stringSet3 = cacheStore.getStringSet(TextDecoder.decode(new byte[]{}, 124), null);
            if (stringSet3 != null && !stringSet3.isEmpty()) {
                bannerRanges.clear();
                for (String item : stringSet3) {
                    String[] split = item.split(StringDecoder.decode(new byte[]{}, 105));
                    if (split.length == 2) {
                        int[] ints = new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};
                        bannerRanges.add(ints);
                    }
                }
            }
            Set<String> stringSet4 = cacheStore.getStringSet(StringDecoder.decode(new byte[]{}, 210), null);
            if (stringSet4 != null && !stringSet4.isEmpty()) {
                splashRanges.clear();
                for (String item : stringSet4) {
                    String[] split = item.split(TextDecoder.decode(new byte[]{}, 64));
                    if (split.length == 2) {
                        int[] ints = new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};
                        splashRanges.add(ints);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns 0 for a missing config, so isShowAllowed and isRewardAllowed then fail.
     */
    public static int getShowCount(AdContext adContext) {
        AdConfig4 config = getConfig(adContext);
        return config == null ? 0 : config.showCount;
    }

    /**
     * Routes to the interstitial check when isInterstitial is true and to the reward check
     * otherwise.
     */
    public static boolean isAllowedBy(boolean isInterstitial, AdContext adContext, boolean isAdConfigEnabled) {
        if (isInterstitial) {
            return isShowAllowed(adContext, isAdConfigEnabled);
        }
        return isRewardAllowed(adContext, isAdConfigEnabled);
    }

    public static boolean isFullScreenAllowed(AdContext adContext, boolean isAdConfigEnabled) {
        // Gated by the full-screen switch when isAdConfigEnabled is true, then requires clickCount
        // exactly 1 and priority above 0.
        if (isAdConfigEnabled && fullScreenEnabled != 1) {// 全量验不通过
            return false;
        }
        return getClickCount(adContext) == 1 && getPriority(adContext) > 0;
    }

}
