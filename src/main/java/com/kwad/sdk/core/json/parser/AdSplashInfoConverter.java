/*
 * Converts the splash settings of an AdInfo.AdSplashInfo to and from a JSONObject. The two
 * JsonParser2 methods cast the generic model and hand off to static helpers. Reading copies each
 * key with an opt* fallback and always rebuilds the nested cut rule info. Writing fills the
 * caller's object, or a new one, and leaves out most fields while they hold zero, false or an
 * empty string. Every JSON key and every integer default is produced at run time by a
 * StringDecoder or StringCipher call.
 */
package com.kwad.sdk.core.json.parser;

import app.protect.text.codec.impl.StringDecoder;
import com.guard.runtime.strings.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.AdSplashInfo} fields from and to JSON.
 */
public final class AdSplashInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel type is passed in.
        fillFromJson((AdInfo.AdSplashInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdInfo.AdSplashInfo) model, json);
    }

    private static void fillFromJson(AdInfo.AdSplashInfo info, JSONObject json) {
        // A null json returns early and leaves every field of info unchanged.
        if(json != null) {
            // optInt returns the fallback when the key is missing or cannot be read as an int. The
            // fallback comes from parsing a decoded string with new Integer, which throws
            // NumberFormatException if that text is not numeric.
            info.logoPosition = json.optInt(StringDecoder.decodeString(new byte[]{}, 129), (new Integer(StringCipher.decodeString(new byte[]{}, 33))).intValue());
            info.mute = json.optInt(StringCipher.decodeString(new byte[]{}, 253), (new Integer(StringDecoder.decodeString(new byte[]{}, 183))).intValue());
            // With no fallback given, optInt yields 0 for a missing key, and toJson treats 0 as
            // unset.
            info.skipType = json.optInt(StringDecoder.decodeString(new byte[]{}, 155));
            info.skipTips = json.optString(StringCipher.decodeString(new byte[]{}, 244));
            // The literal text "null" becomes the empty string, so toJson later leaves this key
            // out instead of writing "null" back.
            if("null".equals(info.skipTips)) {
                info.skipTips = "";
            }

            info.speakerMuteIconUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 115));
            if("null".equals(info.speakerMuteIconUrl)) {
                info.speakerMuteIconUrl = "";
            }

            info.speakerIconUrl = json.optString(StringCipher.decodeString(new byte[]{}, 208));
            if("null".equals(info.speakerIconUrl)) {
                info.speakerIconUrl = "";
            }

            info.imageDisplaySecond = json.optInt(StringDecoder.decodeString(new byte[]{}, 199), (new Integer(StringDecoder.decodeString(new byte[]{}, 250))).intValue());
            info.videoDisplaySecond = json.optInt(StringDecoder.decodeString(new byte[]{}, 59), (new Integer(StringDecoder.decodeString(new byte[]{}, 44))).intValue());
            info.countdownShow = json.optInt(StringDecoder.decodeString(new byte[]{}, 38));
            info.fullScreenClickSwitch = json.optInt(StringDecoder.decodeString(new byte[]{}, 107));
            info.skipButtonPosition = json.optInt(StringDecoder.decodeString(new byte[]{}, 182));
            info.splashShowClickButtonSwitch = json.optInt(StringCipher.decodeString(new byte[]{}, 89), (new Integer(StringDecoder.decodeString(new byte[]{}, 138))).intValue());
            info.skipSecond = json.optInt(StringDecoder.decodeString(new byte[]{}, 10));
            // optBoolean gives false and optDouble gives NaN when the key is missing. NaN is not
            // equal to 0.0, so toJson still writes impressionLimitSize in that case.
            info.impressionStatisticalChangeSwitch = json.optBoolean(StringCipher.decodeString(new byte[]{}, 225));
            info.impressionLimitSize = json.optDouble(StringCipher.decodeString(new byte[]{}, 3));
            // A fresh CutRuleInfo replaces any earlier one on every call. Its parseJson receives
            // null when the nested object is missing.
            info.cutRuleInfo = new AdInfo.CutRuleInfo();
            info.cutRuleInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 220)));
        }

    }

    /**
     * When json is non-null it is changed in place and returned; otherwise a new object is built.
     */
    private static JSONObject toJson(AdInfo.AdSplashInfo info, JSONObject json) {
        JSONObject result = json;
        if(json == null) {
            result = new JSONObject();
        }

        // logoPosition and mute are written whatever their values, so a zero still shows up in the
        // output.
        JsonUtils.putValue(result, StringCipher.decodeString(new byte[]{}, 240), info.logoPosition);
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 231), info.mute);
        // Zero means unset here: the key is left out, and fillFromJson reads a missing key back as
        // 0, so a round trip keeps the value.
        if(info.skipType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 72), info.skipType);
        }

        // A null or empty skipTips is left out; both icon URLs below follow the same rule.
        if(info.skipTips != null && !info.skipTips.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 161), info.skipTips);
        }

        if(info.speakerMuteIconUrl != null && !info.speakerMuteIconUrl.equals("")) {
            JsonUtils.putValue(result, StringCipher.decodeString(new byte[]{}, 211), info.speakerMuteIconUrl);
        }

        if(info.speakerIconUrl != null && !info.speakerIconUrl.equals("")) {
            JsonUtils.putValue(result, StringCipher.decodeString(new byte[]{}, 234), info.speakerIconUrl);
        }

        // Both display durations are always written, like the fields whose reads have fallbacks.
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 8), info.imageDisplaySecond);
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 245), info.videoDisplaySecond);
        if(info.countdownShow != 0) {
            JsonUtils.putValue(result, StringCipher.decodeString(new byte[]{}, 137), info.countdownShow);
        }

        if(info.fullScreenClickSwitch != 0) {
            JsonUtils.putValue(result, StringCipher.decodeString(new byte[]{}, 78), info.fullScreenClickSwitch);
        }

        if(info.skipButtonPosition != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 236), info.skipButtonPosition);
        }

        // This switch is written even when zero, unlike the other switch fields around it.
        JsonUtils.putValue(result, StringCipher.decodeString(new byte[]{}, 34), info.splashShowClickButtonSwitch);
        if(info.skipSecond != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 164), info.skipSecond);
        }

        // Only true is written; a missing key reads back as false.
        if(info.impressionStatisticalChangeSwitch) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 70), info.impressionStatisticalChangeSwitch);
        }

        if(info.impressionLimitSize != 0.0D) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 22), info.impressionLimitSize);
        }

        // The nested cut rule model is written last with putModel, after all the scalar keys.
        JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{}, 30), info.cutRuleInfo);
        return result;
    }
}
