/*
 * Parses an optional nested block of an ad's JSON into display settings, and static helpers read
 * that instance back through AdContext.getFrequencyConfig. Each helper returns a fixed fallback
 * when the ad or its config is missing. canShow and sendExposure run the same gates in order:
 * blocked ad, display mode 2, a disabled config, then a daily show count. getTodayCount reads that
 * count from a key-value store, and incrementTodayCount advances it. Both treat the count as zero
 * once the stored day stamp no longer matches the current local day.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;

import java.util.Calendar;

import guard.runtime.codec.keyed.impl.KeyedStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class FrequencyConfig2 {
    /**
     * Set true only when the nested block exists. A config built from null or from JSON without
     * the block stays disabled, fails every gate and writes nothing in toJson.
     */
    private boolean enabled;
    private boolean skippable;
    private int type;
    private int dailyLimit;
    private String message;
    private int showType;
    private String label;

    /**
     * A null argument or a missing block leaves every field at its Java default (false, 0, null),
     * which the static getters then replace with their own fallbacks.
     */
    public FrequencyConfig2(JSONObject adJson) {
        if (adJson == null) {
            return;
        }
        JSONObject json = adJson.optJSONObject(StringDecoder.decodeString(new byte[]{}, 90));
        if (json != null) {
            enabled = true;
            skippable = json.optBoolean(KeyedStringDecoder.decode(new byte[]{}, 150), false);
            dailyLimit = json.optInt(StringDecoder.decodeString(new byte[]{}, 142), 5);
            type = json.optInt(StringDecoder.decodeString(new byte[]{}, 90), 2);
            label = json.optString(KeyedStringDecoder.decode(new byte[]{}, 244), StringDecoder.decodeString(new byte[]{}, 222));
            showType = json.optInt(StringDecoder.decodeString(new byte[]{}, 253), 0);
            // showType must be read before the message, because it picks the key and default: 1
            // uses one pair and any other value uses the other.
            if (showType == 1) {
                message = json.optString(StringDecoder.decodeString(new byte[]{}, 236), StringDecoder.decodeString(new byte[]{}, 154));
            } else {
                message = json.optString(KeyedStringDecoder.decode(new byte[]{}, 162), KeyedStringDecoder.decode(new byte[]{}, 239));
            }
        }
    }

    private static FrequencyConfig2 getConfig(AdContext ad) {
        if (ad == null) {
            return null;
        }
        return ad.getFrequencyConfig();
    }

    public static int getShowType(AdContext ad) {
        FrequencyConfig2 config = getConfig(ad);
        if (config == null) {
            return 0;
        }
        return config.showType;
    }

    /**
     * A missing config counts as skippable, while a parsed block without the key gives false.
     */
    public static boolean isSkippable(AdContext ad) {
        FrequencyConfig2 config = getConfig(ad);
        if (config == null) {
            return true;
        }
        return config.skippable;
    }

    public static String getLabel(AdContext ad) {
        FrequencyConfig2 config = getConfig(ad);
        if (config == null) {
            return KeyedStringDecoder.decode(new byte[]{}, 71);
        }
        if (TextUtils.isEmpty(config.label)) {
            return KeyedStringDecoder.decode(new byte[]{}, 218);
        }
        return config.label;
    }

    public static String getMessage(AdContext ad) {
        FrequencyConfig2 config = getConfig(ad);
        if (config == null) {
            return StringDecoder.decodeString(new byte[]{}, 148);
        }
        // Both branches return the stored message unless it is empty and differ only in the
        // fallback used. getShowType fetches the same config from ad again.
        if (getShowType(ad) == 1) {
            if (TextUtils.isEmpty(config.message)) {
                return StringDecoder.decodeString(new byte[]{}, 251);
            } else {
                return config.message;
            }
        } else {
            if (TextUtils.isEmpty(config.message)) {
                return StringDecoder.decodeString(new byte[]{}, 209);
            }
            return config.message;
        }
    }

    public static boolean canShow(AdContext ad) {
        FrequencyConfig2 config = getConfig(ad);
        if (config == null) {
            return false;
        }
        if (ad.isBlocked()) {
            return false;
        }
        if (ad.getDisplayMode() == 2) {
            return false;
        }
        if (!config.enabled) {
            return false;
        }
        // The cap comes from the global SDK settings, not from this ad's dailyLimit. Once today's
        // stored count reaches it, this returns false until the local day changes.
        if (getTodayCount() >= SdkContext.getSettings().getDailyShowLimit()) {
            return false;
        }
        if (!isValidAd(ad)) {
            return false;
        }
        return config.enabled;
    }

    /**
     * 是否是合法广告
     */
    public static boolean isValidAd(AdContext ad) {
        if (ad == null) {
            return false;
        }
        // Only the first image is checked for validity, and it must sit in a non-empty list beside
        // an enabled display config.
        if (ad.getAdDisplayConfig() == null || !ad.getAdDisplayConfig().isEnabled() || ad.getImages() == null || ad.getImages().isEmpty() || !ad.getImages().get(0).isValid()) {
            return false;
        }
        if (TextUtils.isEmpty(ad.getResource())) {
            return false;
        }
        if (TextUtils.isEmpty(ad.getPlayUrl()) && TextUtils.isEmpty(AdVideoData.getVideoUrl(ad))) {
            return false;
        }
        return true;
    }

    public static int getDailyLimit(AdContext ad) {
        FrequencyConfig2 config = getConfig(ad);
        if (config == null) {
            return 5;
        }
        // Clamps to 1..5, so 0 or 7 gives 5 and 3 gives 3.
        if (config.dailyLimit <= 0 || config.dailyLimit > 5) {
            return 5;
        }
        return config.dailyLimit;
    }

    public static void sendExposure(AdContext ad) {
        FrequencyConfig2 config = getConfig(ad);
        if (config == null) {
            return;
        }
        if (ad.isBlocked()) {
            return;
        }
        if (ad.getDisplayMode() == 2) {
            return;
        }
        if (!config.enabled) {
            return;
        }
        if (getTodayCount() >= SdkContext.getSettings().getDailyShowLimit()) {
            return;
        }
        // This event goes out for every ad that passes the gates, valid or not. canShow differs
        // because it also requires isValidAd.
        EventReporter.reportSimple((AdModel) ad, KeyedStringDecoder.decode(new byte[]{}, 149), KeyedStringDecoder.decode(new byte[]{}, 95));

        // an extra event is reported for ads that fail validation
        if (!isValidAd(ad)) {
            EventReporter.reportSimple((AdModel) ad, KeyedStringDecoder.decode(new byte[]{}, 66), StringDecoder.decodeString(new byte[]{}, 63));
        }
    }

    /**
     * Parsed configs default to type 2, so only an explicit 1 counts as single mode. A missing
     * config also counts as single.
     */
    public static boolean isSingleMode(AdContext ad) {
        FrequencyConfig2 config = getConfig(ad);
        if (config == null) {
            return true;
        }
        return config.type == 1;
    }

    public void toJson(JSONObject jsonObject) {
        try {
            // A disabled config leaves the target object untouched. A JSONException from put is
            // logged, not thrown.
            if (enabled) {
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decodeString(new byte[]{}, 93), skippable);
                obj.put(KeyedStringDecoder.decode(new byte[]{}, 57), dailyLimit);
                obj.put(KeyedStringDecoder.decode(new byte[]{}, 95), type);
                obj.put(StringDecoder.decodeString(new byte[]{}, 136), label);
                obj.put(KeyedStringDecoder.decode(new byte[]{}, 152), message);
                obj.put(StringDecoder.decodeString(new byte[]{}, 120), showType);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 151), obj);
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }

    /**
     * 每日累计展示次数
     */
    public static int getTodayCount() {
        Calendar now = Calendar.getInstance();
        // Day-of-year never exceeds 366, so this yields one distinct integer per local day. For
        // example, day 45 of year Y gives Y*1000+45.
        int day = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR); // 本地日期：年*1000+当年第几天

        CacheStore store = AdSdkClient.newRequest(null);
        int dayIncr = store.getInt(KeyedStringDecoder.decode(new byte[]{}, 236), -1);
        int count = store.getInt(KeyedStringDecoder.decode(new byte[]{}, 194), 0);
        // A stamp from another day, or the -1 default when none was stored, marks the count as
        // stale, so 0 is returned.
        if (dayIncr != day) {
            return 0;
        }
        return count;
    }

    public static void incrementTodayCount() {
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR); // 本地日期：年*1000+当年第几天

        CacheStore store = AdSdkClient.newRequest(null);
        int dayIncr = store.getInt(StringDecoder.decodeString(new byte[]{}, 26), -1);
        int count = store.getInt(StringDecoder.decodeString(new byte[]{}, 193), 0);
        // On a new day the old count is dropped before incrementing, so the first show of a day
        // stores 1.
        if (dayIncr != day) {
            count = 0;
        }
        count++;
        store.putInt(StringDecoder.decodeString(new byte[]{}, 22), day);
        store.putInt(StringDecoder.decodeString(new byte[]{}, 41), count);
    }
}
