/*
 * Parses playable-ad settings from a JSON object into plain fields and serves them through static
 * getters that take an AdContext. Each getter goes through getConfig, so a null context or a
 * context with no stored settings yields a fixed default instead of failing. toJson writes the
 * counters and flags back into a nested object of a caller-supplied JSONObject; hasLink is only
 * read, never written. getMaxLimit combines getMaxCount with a video value from AdVideoData when
 * mode is 1.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import shield.strings.runtime.codec.decode.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayableSettings {

    private int minCount;

    private int maxCount;

    private int stepSize;

    private int delay;

    private boolean autoPlay;

    private int mode;

    private int limit;

    private boolean hasLink;

    public PlayableSettings(JSONObject json) {
        // With null input every field keeps its Java default of 0 or false; the count getters
        // still turn those zero counts into 10.
        if (json == null) {
            return;
        }
        JSONObject config = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 65));
        // When the nested config object is absent, only the two counts are set, and step size,
        // delay, mode, limit and autoPlay stay 0 or false.
        if (config != null) {
            // optInt falls back to 10 only when the key is missing or not numeric; an explicit 0
            // or negative value is stored as it is and replaced later by the getters.
            minCount = config.optInt(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 222), 10);
            maxCount = config.optInt(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 71), 10);
            stepSize = config.optInt(StringDecoder.decodeString(new byte[]{}, 206), 0);
            delay = config.optInt(StringDecoder.decodeString(new byte[]{}, 68), 0);
            autoPlay = config.optBoolean(StringDecoder.decodeString(new byte[]{}, 23), false);
            mode = config.optInt(StringDecoder.decodeString(new byte[]{}, 180), 0);
            limit = config.optInt(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 76), 0);
        } else {
            minCount = 10; // 默认设置10
            maxCount = 10; // 默认设置10
        }
        // hasLink becomes true only when a second nested object exists and holds a non-empty
        // string under its key; otherwise it stays false.
        JSONObject link = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 135));
        if (link != null) {
            this.hasLink = !TextUtils.isEmpty(link.optString(StringDecoder.decodeString(new byte[]{}, 53)));
        }
    }

    public static int getDelay(AdContext context) {
        PlayableSettings settings = getConfig(context);
        return settings == null ? 0 : settings.delay;
    }

    public static int getLimit(AdContext context) {
        PlayableSettings settings = getConfig(context);
        // Without settings the limit is 25, while parsed settings that lack the key give 0.
        return settings == null ? 25 : settings.limit;
    }

    public static int getMaxCount(AdContext context) {
        PlayableSettings settings = getConfig(context);
        // A non-positive stored count falls back to 10, e.g. a parsed maxCount of -3 returns 10
        // and a maxCount of 15 returns 15.
        return settings == null ? 10 : (settings.maxCount > 0 ? settings.maxCount : 10);
    }

    public static int getStepSize(AdContext context) {
        PlayableSettings settings = getConfig(context);
        return settings == null ? 0 : settings.stepSize;
    }

    public static int getMinCount(AdContext context) {
        PlayableSettings settings = getConfig(context);
        return settings == null ? 10 : (settings.minCount > 0 ? settings.minCount : 10);
    }

    public static int getMaxLimit(AdContext context) {
        PlayableSettings settings = getConfig(context);
        if (settings == null) {
            return 10;
        }
        // Example for mode 1: a video value of 45 with max count 10 gives 45, and a video value of
        // 80 gives 60. Any other mode returns getMaxCount unchanged, with no cap of 60.
        if (settings.mode == 1) {
            // Larger of the video value and the max count, capped at 60
            return Math.min((int) Math.max(AdVideoData.getVideoRatio(context), getMaxCount(context)), 60);
        } else {
            return getMaxCount(context);
        }
    }

    private static PlayableSettings getConfig(AdContext context) {
        return context == null ? null : context.getPlayableSettings();
    }

    public static boolean isAutoPlay(AdContext context) {
        PlayableSettings settings = getConfig(context);
        return settings == null ? false : settings.autoPlay;
    }

    /**
     * Writes the seven parsed values, without hasLink, into a new nested object and puts that into
     * the given json; on a JSONException the error is logged and json gets no nested entry.
     */
    public void toJson(JSONObject json) {
        try {
            JSONObject config = new JSONObject();
            config.put(StringDecoder.decodeString(new byte[]{}, 102), minCount);
            config.put(StringDecoder.decodeString(new byte[]{}, 41), maxCount);
            config.put(StringDecoder.decodeString(new byte[]{}, 62), stepSize);
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 218), delay);
            config.put(StringDecoder.decodeString(new byte[]{}, 220), autoPlay);
            config.put(StringDecoder.decodeString(new byte[]{}, 100), mode);
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 99), limit);
            json.put(StringDecoder.decodeString(new byte[]{}, 116), config);
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }

    public static boolean hasLink(AdContext context) {
        PlayableSettings settings = getConfig(context);
        return settings == null ? false : settings.hasLink;

    }
}
