/*
 * Holds play settings parsed from a nested object in a JSON response and answers static queries
 * for an AdContext. The queries fetch the instance through AdConfig.getExtra and return false or 0
 * when none is found. isAutoPlayAllowed combines the enabled flag with ExpressConfig render and
 * source types, the context's ad type and its play URL. toJson writes the four parsed settings
 * back under a nested key.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger;
import com.stringcodec.decode.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import textcodec.runtime.keys.base.impl.KeyDecoder;

public class PlayConfig {
    private boolean enabled;
    private boolean autoPlayOnWifi;
    private int delaySeconds;
    private int maxCount;
    public int playMode;
    public int loopCount;
    public long startPosition;
    public long endPosition;
    public float volume;
    public float speed;

    public PlayConfig() {
    }

    /**
     * jSONObject must be non-null. A missing or non-object nested value leaves all four settings
     * at false and 0.
     */
    public PlayConfig(JSONObject jSONObject) {
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 5));
        if (optJSONObject == null) {
            return;
        }
        this.enabled = optJSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 66), false);
        this.autoPlayOnWifi = optJSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 173), false);
        this.delaySeconds = optJSONObject.optInt(KeyDecoder.decode(new byte[]{}, 120), 0);
        this.maxCount = optJSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 68), 0);
    }

    /**
     * Checks run in order and the first failure returns false: no config, disabled, render type 1,
     * render type 2 with source type 3 or 7, an ad type other than 5 or 15, then an empty play
     * URL. Example: render type 2 with source type 4, ad type 15 and a non-empty URL is allowed.
     */
    public static boolean isAutoPlayAllowed(AdContext adContext) {
        PlayConfig ads = AdConfig.getExtra(adContext);
        if (ads == null) {
            return false;
        }
        if (!ads.enabled) {
            return false;
        }
        if (ExpressConfig.getRenderType(adContext) == 1) {
            return false;
        }
        if ((ExpressConfig.getRenderType(adContext) == 2 && ExpressConfig.getSourceType(adContext) == 3) || (ExpressConfig.getRenderType(adContext) == 2 && ExpressConfig.getSourceType(adContext) == 7)) {
            return false;
        }
        if (adContext.getAdType() != 5 && adContext.getAdType() != 15) {
            return false;
        }
        return !TextUtils.isEmpty(getPlayUrl(adContext));
    }

    /**
     * A null context yields an empty string; a null URL from the context also counts as empty in
     * the TextUtils.isEmpty check of isAutoPlayAllowed.
     */
    public static String getPlayUrl(AdContext adContext) {
        if (adContext == null) {
            return "";
        }
        return adContext.getPlayUrl();
    }

    public static int getDelaySeconds(AdContext adContext) {
        PlayConfig ads = AdConfig.getExtra(adContext);
        if (ads == null) {
            return 0;
        }
        return ads.delaySeconds;
    }

    public static int getMaxCount(AdContext adContext) {
        PlayConfig ads = AdConfig.getExtra(adContext);
        if (ads == null) {
            return 0;
        }
        return ads.maxCount;
    }

    /**
     * Returns the autoPlayOnWifi field, the flag parsed from the second key in the constructor.
     */
    public static boolean isMute(AdContext adContext) {
        PlayConfig ads = AdConfig.getExtra(adContext);
        if (ads == null) {
            return false;
        }
        return ads.autoPlayOnWifi;
    }

    /**
     * A null argument is ignored. A JSONException is logged with a decoded prefix and leaves the
     * argument without the nested object, because that put comes last.
     */
    public void toJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 186), this.enabled);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 144), this.autoPlayOnWifi);
            jSONObject2.put(KeyDecoder.decode(new byte[]{}, 41), this.delaySeconds);
            jSONObject2.put(StringDecoder.decodeString(new byte[]{}, 221), this.maxCount);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 15), jSONObject2);
        } catch (JSONException e) {
            Logger.logMessage(StringDecoder.decodeString(new byte[]{}, 136) + e.getMessage());
        }
    }
}
