/*
 * Keeps three process-wide settings groups (feed, interaction, global) in static fields and moves
 * them between server JSON, two key-value stores and callers. parseSettings replaces each group
 * found in a response body. saveSettings writes feed and interaction to the given CacheStore but
 * always writes global to the SpCache singleton. loadSettings restores only feed and interaction,
 * while getGlobalSettings reads global from SpCache on first use. AdSettings holds one group's
 * options, with a default for each absent key, and its nested SlotConfig holds counters plus an
 * ordered integer map.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.strings.runtime.decode.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import secure.strings.runtime.decode.secondary.AltStringDecoder;

/**
 * Ad settings parsed from JSON and persisted in key-value caches.
 */
public class SdkConfig {

    /**
     * The feed and interaction groups stay null until parseSettings or loadSettings sets them;
     * their getters hand out a default instance while they are null.
     */
    private static AdSettings feedSettings;
    private static AdSettings interactionSettings;
    /**
     * Set by parseSettings or lazily by getGlobalSettings from SpCache; loadSettings never touches
     * it.
     */
    private static AdSettings globalSettings;

    /**
     * On a call made while the field is null, reads the cached string from SpCache: an empty or
     * missing string gives defaults, otherwise the string is parsed. If parsing throws
     * JSONException, the field stays null, null is returned, and the next call tries again.
     */
    public static AdSettings getGlobalSettings() {
        if (globalSettings == null) {
            String data = SpCache.getInstance().getString2(StringDecoder.decodeString(new byte[]{}, 76), null);
            try {
                if (TextUtils.isEmpty(data)) {
                    // Nothing cached yet: fall back to defaults with concurrency 0
                    globalSettings = new AdSettings(new JSONObject());
                    AdSettings.setConcurrency(globalSettings,0);
                } else {
                    globalSettings = new AdSettings(new JSONObject(data));
                }
            } catch (JSONException e) {

            }
        }
        return globalSettings;
    }

    /**
     * Each group object found inside the nested data object replaces its static field, and absent
     * groups keep their current value. A null jsBody throws NullPointerException.
     */
    public static void parseSettings(JSONObject jsBody) {
        JSONObject data = jsBody.optJSONObject(StringDecoder.decodeString(new byte[]{}, 203));
        if (data != null) {
            JSONObject impression = data.optJSONObject(AltStringDecoder.decodeString(new byte[]{}, 187));
            if (impression != null) {
                feedSettings = new AdSettings(impression);
            }
            JSONObject interaction = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 149));
            if (interaction != null) {
                interactionSettings = new AdSettings(interaction);
            }
            JSONObject global = data.optJSONObject(AltStringDecoder.decodeString(new byte[]{}, 242));
            if (global != null) {
                globalSettings = new AdSettings(global);
            }
        }
    }
    /**
     * Only non-null groups are written, each as the string from AdSettings.toJson. The global
     * group goes to SpCache whatever store is passed, so getGlobalSettings reads it back rather
     * than loadSettings.
     */
    public static void saveSettings(CacheStore kv) {
        if (feedSettings != null) {
            kv.putString(StringDecoder.decodeString(new byte[]{}, 136), feedSettings.toJson());
        }
        if (interactionSettings != null) {
            kv.putString(StringDecoder.decodeString(new byte[]{}, 119), interactionSettings.toJson());
        }
        if (globalSettings != null) {
            SpCache.getInstance().saveString(StringDecoder.decodeString(new byte[]{}, 232), globalSettings.toJson());
        }
    }

    /**
     * Each group has its own try, so a failure in one doesn't block the other. A missing key
     * returns "", and new JSONObject("") throws JSONException, so that group keeps its previous
     * value instead of being reset.
     */
    public static void loadSettings(CacheStore kv) {
        try {
            JSONObject data = new JSONObject(kv.getString(StringDecoder.decodeString(new byte[]{}, 211), ""));
            feedSettings = new AdSettings(data);
        } catch (JSONException e) {

        }
        try {
            JSONObject data = new JSONObject(kv.getString(AltStringDecoder.decodeString(new byte[]{}, 108), ""));
            interactionSettings = new AdSettings(data);
        } catch (JSONException e) {

        }
    }

    /**
     * While the field is unset, each call returns a new default instance that isn't stored, so
     * changes made to it are lost.
     */
    public static AdSettings getFeedSettings() {
        return feedSettings == null ? new AdSettings(new JSONObject()) : feedSettings;
    }

    public static AdSettings getInteractionSettings() {
        return interactionSettings == null ? new AdSettings(new JSONObject()) : interactionSettings;
    }

    /**
     * One settings group. A null JSONObject leaves every field at its Java default (0, false, and
     * a null slotConfig).
     */
    public static class AdSettings {
        private int pollInterval;
        private int batchSize;
        private int maxAttempts;
        private int timeoutMillis;
        private boolean enabled;
        private int priority;
        private int ttlSeconds;
        private int concurrency;
        private SlotConfig slotConfig;
        private int sampleRate;
        private boolean reportEnabled=false;

        /**
         * Defaults for missing keys: pollInterval 1, batchSize 1, maxAttempts -1, concurrency 1,
         * timeoutMillis 10000, priority -1, and 0 or false for the rest. slotConfig is always
         * created; when the nested object is absent, SlotConfig receives null.
         */
        public AdSettings(JSONObject jsonObject) {
            if (jsonObject != null) {
                pollInterval = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 113), 1);
                batchSize = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 77), 1);
                maxAttempts = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 113), -1);
                concurrency = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 197), 1);
                timeoutMillis = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 79), 10000);
                enabled = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 211), false);
                priority = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 136), -1);
                ttlSeconds = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 51), 0);
                JSONObject slot = jsonObject.optJSONObject(AltStringDecoder.decodeString(new byte[]{}, 194));
                slotConfig = new SlotConfig(slot);
                sampleRate=jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 142),0);
                reportEnabled=jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 145),false);
            }
        }

        /**
         * getGlobalSettings calls this to force concurrency to 0 on the uncached default. It
         * returns the value it stored.
         */
        public static int setConcurrency(AdSettings adSettings, int concurrency) {
            adSettings.concurrency = concurrency;
            return concurrency;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getConcurrency() {
            return concurrency;
        }


        public int getPriority() {
            return priority;
        }

        public SlotConfig getSlotConfig() {
            return slotConfig;
        }

        /**
         * Clamps a non-positive value to 1 and stores it back. For example, a parsed 0 or -3
         * returns 1, and toJson writes 1 only after this getter has run once.
         */
        public int getBatchSize() {
            if (this.batchSize <= 0) {
                this.batchSize = 1;
            }
            return this.batchSize;
        }


        public int getMaxAttempts() {
            return maxAttempts;
        }

        public int getPollInterval() {
            return pollInterval;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getTtlSeconds() {
            return ttlSeconds;
        }

        public int getTimeoutMillis() {
            return timeoutMillis;
        }

        /**
         * Serializes every field, including the nested SlotConfig, into the string that
         * saveSettings stores. Any exception is swallowed, leaving only the keys put before it.
         */
        public String toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 205), pollInterval);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 212), batchSize);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 37), maxAttempts);
                obj.put(StringDecoder.decodeString(new byte[]{}, 146), concurrency);
                obj.put(StringDecoder.decodeString(new byte[]{}, 117), timeoutMillis);
                obj.put(StringDecoder.decodeString(new byte[]{}, 131), enabled);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 155), priority);
                obj.put(StringDecoder.decodeString(new byte[]{}, 219), ttlSeconds);
                obj.put(StringDecoder.decodeString(new byte[]{}, 120), sampleRate);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 125), slotConfig.toJson());
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 151), reportEnabled);
            } catch (Exception e) {

            }

            return obj.toString();
        }

        /**
         * Returns true only when reporting is enabled, the model's extra data is non-empty, and
         * the looked-up entry parses as the integer 2. For example, "2" matches, while "3" or a
         * missing entry gives false. Text that isn't an integer makes parseInt throw
         * NumberFormatException out of this method.
         */
        public boolean matchesType(AdModel model) {
            if(!reportEnabled)return false;
            if (model != null) {
                Map<String, Object> extData = model.getExtData();
                if (extData != null && !extData.isEmpty()) {
                    Object displayType=extData.get(AltStringDecoder.decodeString(new byte[]{}, 7));
                    return displayType != null && Integer.parseInt(displayType.toString()) == 2;
                }
            }
            return false;
        }

        // No settings entry fills it: the state a fresh install has (the same 1 the splash cache assumes without settings).
        private int splashCacheState = 1;

        public int getSplashCacheState() {
            return splashCacheState;
        }
    }

    /**
     * Nested counters, timings and an ordered integer map within an AdSettings group. A null
     * JSONObject leaves all ints at 0 and countMap null.
     */
    public static class SlotConfig {
        private int minCount;
        private int maxCount;
        private int intervalSeconds;
        private int durationSeconds;
        private int cooldownCount;
        private LinkedHashMap<Integer, Integer> countMap;
        private int fillCount;
        private int loadCount;
        private int retryCount;
        private int limitCount;
        private int showLimit;


        /**
         * Missing keys default to 0, except intervalSeconds and durationSeconds, which default to
         * 60.
         */
        public SlotConfig(JSONObject jsonObject) {
            if (jsonObject != null) {
                minCount = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 171), 0);
                maxCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 176), 0);
                intervalSeconds = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 184), 60);
                durationSeconds = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 152), 60);
                cooldownCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 126), 0);
                LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
                JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 247));
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Each entry is a [key, value] pair; only positive keys are kept
                    for (int j = 0; j < jsonArray.length(); j++) {
                        // For [[3,5],[0,2],[3,7]], the pair with key 0 is dropped, and the second
                        // key 3 overwrites the value to 7 while keeping its first insertion
                        // position. A missing key reads as 0 and is dropped; a missing value is
                        // stored as 0.
                        JSONArray pair = jsonArray.optJSONArray(j);
                        int key = pair.optInt(0);
                        int value = pair.optInt(1);
                        if (key > 0) {
                            map.put(key, value);
                        }
                    }
                }
                countMap = map;
                fillCount = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 52), 0);
                loadCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 205), 0);
                retryCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 2), 0);
                limitCount = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 213), 0);
                showLimit = jsonObject.optInt(AltStringDecoder.decodeString(new byte[]{}, 125), 0);

            }


        }

        public int getShowLimit() {
            return showLimit;
        }


        public int getCooldownCount() {
            return cooldownCount;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public int getIntervalSeconds() {
            return intervalSeconds;
        }

        public int getMaxCount() {
            return maxCount;
        }

        /**
         * Returns the stored map itself, so a caller's changes alter this config. It is null when
         * the config was built from null JSON.
         */
        public LinkedHashMap<Integer, Integer> getCountMap() {
            return countMap;
        }

        public int getDurationSeconds() {
            return durationSeconds;
        }

        public int getMinCount() {
            return minCount;
        }

        public int getFillCount() {
            return fillCount;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public int getLoadCount() {
            return loadCount;
        }

        /**
         * Writes the map as [key, value] pairs in insertion order, and a null or empty map gives
         * an empty array. Exceptions are swallowed, keeping only the keys put before the failure.
         */
        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 150), minCount);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 167), maxCount);
                obj.put(StringDecoder.decodeString(new byte[]{}, 109), intervalSeconds);
                obj.put(StringDecoder.decodeString(new byte[]{}, 224), durationSeconds);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 38), cooldownCount);
                JSONArray countArr = new JSONArray();
                if (countMap != null && !countMap.isEmpty()) {
                    for (Integer key : countMap.keySet()) {
                        JSONArray sub = new JSONArray();
                        sub.put(key);
                        sub.put(countMap.get(key));
                        countArr.put(sub);
                    }
                }
                obj.put(StringDecoder.decodeString(new byte[]{}, 148), countArr);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 53), fillCount);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 106), loadCount);
                obj.put(AltStringDecoder.decodeString(new byte[]{}, 92), retryCount);
                obj.put(StringDecoder.decodeString(new byte[]{}, 148), limitCount);
                obj.put(StringDecoder.decodeString(new byte[]{}, 200), showLimit);
            } catch (Exception e) {

            }

            return obj;
        }
    }
}
