/*
 * Holds video ad settings parsed from a nested JSON object and serves them through static getters
 * that take an AdContext. The constructor sets enabled only when that nested object exists, so
 * enabled marks that parsing happened, and toJson writes nothing otherwise. Every static getter
 * goes through getConfig and returns 0, false or an empty string when the context or its stored
 * settings are null. The timeout passes through setTimeout, which keeps it within a range, and
 * hasVideoSize checks width and height together.
 */
package com.bytedance.sdk.openadsdk.core.config;

import shield.strings.runtime.codec.decode.StringDecoder;

import org.json.JSONObject;

public class VideoSettings {

    /**
     * True only after the constructor found the nested config object; it gates toJson and the
     * static isEnabled.
     */
    private boolean enabled;
    private String name;
    private int timeout;
    private String url;
    private String label;
    private String extra;
    private int width;
    private int height;
    private int minSize;
    private int maxSize;
    private String imageUrl;
    private int quality;
    private int level;

    public VideoSettings(JSONObject json) {
        // Null input or a missing nested object leaves enabled false and every field at its Java
        // default, with the string fields null.
        if (json == null) {
            return;
        }
        JSONObject config = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 25));
        if (config == null) {
            return;
        }
        enabled = true;
        // A missing key gives 60, and an out-of-range value such as 0 or 500 also becomes 60
        // through setTimeout.
        setTimeout(config.optInt(StringDecoder.decodeString(new byte[]{}, 235), 60));
        name = config.optString(StringDecoder.decodeString(new byte[]{}, 154));
        // The size bounds default to -1 when their keys are absent, unlike width, height, quality
        // and level, which default to 0 through the one-argument optInt.
        minSize = config.optInt(StringDecoder.decodeString(new byte[]{}, 0), -1);
        maxSize = config.optInt(StringDecoder.decodeString(new byte[]{}, 35), -1);
        // optString returns an empty string for a missing key, so after parsing these string
        // fields are non-null.
        url = config.optString(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 10));
        imageUrl = config.optString(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 105));
        label = config.optString(StringDecoder.decodeString(new byte[]{}, 125));
        extra = config.optString(StringDecoder.decodeString(new byte[]{}, 40));
        width = config.optInt(StringDecoder.decodeString(new byte[]{}, 181));
        height = config.optInt(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 111));
        quality = config.optInt(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 182));
        level = config.optInt(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 218));
    }

    public static int getWidth(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? 0 : settings.width;
    }

    public static int getMaxSize(AdContext context) {
        VideoSettings settings = getConfig(context);
        // Parsed settings without the key give -1 here, while missing settings give 0.
        return settings == null ? 0 : settings.maxSize;
    }

    public static String getLabel(AdContext context) {
        VideoSettings settings = getConfig(context);
        // The empty string comes from absent settings; parsed settings return the stored value,
        // which optString already made empty when the key was missing.
        return settings == null ? "" : settings.label;
    }

    public static int getHeight(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? 0 : settings.height;
    }

    /**
     * Shared lookup for every static getter; a null context is handled like a context with no
     * stored settings.
     */
    private static VideoSettings getConfig(AdContext context) {
        return context == null ? null : context.getVideoSettings();
    }

    public static String getName(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? "" : settings.name;
    }

    public static int getQuality(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? 0 : settings.quality;
    }

    public static int getLevel(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? 0 : settings.level;
    }

    public static int getMinSize(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? 0 : settings.minSize;
    }

    public static int getTimeout(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? 0 : settings.timeout;
    }

    public static String getImageUrl(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? "" : settings.imageUrl;
    }

    public static String getExtra(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? "" : settings.extra;
    }

    public static String getUrl(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? "" : settings.url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A disabled instance writes nothing. Any exception during the puts is swallowed, so json may
     * be left without the nested entry.
     */
    public void toJson(JSONObject json) {
        if (!enabled) {
            return;
        }
        try {
            JSONObject config = new JSONObject();
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 143), timeout);
            config.put(StringDecoder.decodeString(new byte[]{}, 142), name);
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 200), minSize);
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 109), maxSize);
            config.put(StringDecoder.decodeString(new byte[]{}, 7), url);
            config.put(StringDecoder.decodeString(new byte[]{}, 17), imageUrl);
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 76), label);
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 56), extra);
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 238), quality);
            config.put(StringDecoder.decodeString(new byte[]{}, 49), level);
            config.put(com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 35), width);
            config.put(StringDecoder.decodeString(new byte[]{}, 62), height);
            json.put(StringDecoder.decodeString(new byte[]{}, 243), config);
        } catch (Exception ignored) {
        }
    }

    /**
     * Looks the settings up through the context, unlike the instance method, and returns false
     * when none are stored.
     */
    public static boolean isEnabled(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? false : settings.enabled;
    }

    // Values outside 1..300 fall back to 60
    public void setTimeout(int timeout) {
        this.timeout = (timeout > 0 && timeout <= 300) ? timeout : 60;
    }

    /**
     * Both dimensions must be positive, e.g. width 640 with height 0 returns false, and width 640
     * with height 360 returns true.
     */
    public static boolean hasVideoSize(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings != null && settings.width > 0 && settings.height > 0;
    }

    // A live video's cache path: no settings entry fills it.
    private String cachePath;

    public static String getCachePath(AdContext context) {
        VideoSettings settings = getConfig(context);
        return settings == null ? "" : settings.cachePath;
    }
}
