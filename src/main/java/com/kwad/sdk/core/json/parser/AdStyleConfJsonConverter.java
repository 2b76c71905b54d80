/*
 * Converts an ad style configuration model to and from a JSON object, one field at a time. The two
 * public methods cast the generic model to AdInfo.AdStyleConfInfo and pass it to a private static
 * helper. Each helper reads or writes every field under a key produced at runtime by a string
 * decoder. Parsing overwrites the model's fields in place and does nothing for a null object.
 * Serializing fills the given object, or a new one, and skips most scalar fields that equal the
 * zero or false value their parse step falls back to.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decoder.StringDecoder;

import text.protect.runtime.decode.impl.TextDecoder;

import org.json.JSONObject;

public final class AdStyleConfJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if a model of any other type is passed in, so callers
        // must pair this converter with AdStyleConfInfo only.
        parseAdStyleConfInfo((AdInfo.AdStyleConfInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonAdStyleConfInfo((AdInfo.AdStyleConfInfo) jsonModel, jSONObject);
    }

    /**
     * Keys that are absent or hold the wrong type fall back to the opt* defaults. That means 0, 0L
     * or false, unless an explicit default is given.
     */
    private static void parseAdStyleConfInfo(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback is built by parsing a decoded string with the Integer constructor, so a
        // non-numeric string would throw NumberFormatException on every parse.
        adStyleConfInfo.fullScreenSkipShowTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 86), new Integer(StringDecoder.decodeString(new byte[]{}, 12)).intValue());
        adStyleConfInfo.rewardSkipConfirmSwitch = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 185), new Integer(StringDecoder.decodeString(new byte[]{}, 38)).intValue());
        // optLong without a default yields 0 when the key is missing or not numeric, which matches
        // the zero check that skips this field on output.
        adStyleConfInfo.closeDelaySeconds = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 30));
        adStyleConfInfo.playableCloseSeconds = jSONObject.optLong(TextDecoder.decodeString(new byte[]{}, 66));
        adStyleConfInfo.rewardVideoInteractSwitch = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 254));
        // The nested model is replaced with a new instance before it parses. optJSONObject returns
        // null for a missing or non-object value, and that null is handed straight to the nested
        // parseJson.
        adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        adStyleConfInfo.adShowVideoH5Info.parseJson(jSONObject.optJSONObject(TextDecoder.decodeString(new byte[]{}, 219)));
        adStyleConfInfo.adPushSwitch = jSONObject.optBoolean(TextDecoder.decodeString(new byte[]{}, 202));
        adStyleConfInfo.adPushShowAfterTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 80));
        // This field has a decoded, non-zero-based default like the first two, and it is likewise
        // written unconditionally on output.
        adStyleConfInfo.adPushIntervalTime = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 56), new Integer(StringDecoder.decodeString(new byte[]{}, 88)).intValue());
        adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
        adStyleConfInfo.nativeAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 182)));
        adStyleConfInfo.useNativeForOuterLiveAd = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 207));
        adStyleConfInfo.adPushDownloadJumpType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 217));
        adStyleConfInfo.actionBarType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 104));
        adStyleConfInfo.endCardType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 32));
        adStyleConfInfo.confirmCardType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 76));
        adStyleConfInfo.innerAdType = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 208));
    }

    /**
     * Mutates and returns the caller's object when one is given, so keys already present and not
     * overwritten here survive.
     */
    private static JSONObject toJsonAdStyleConfInfo(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // This field, the next one and adPushIntervalTime are written even when zero, because
        // their parse fallbacks are not the plain zero default.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 224), adStyleConfInfo.fullScreenSkipShowTime);
        JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 199), adStyleConfInfo.rewardSkipConfirmSwitch);
        // The long field is compared with the int literal 0 by widening, so only a value of
        // exactly zero is omitted.
        if (adStyleConfInfo.closeDelaySeconds != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 155), adStyleConfInfo.closeDelaySeconds);
        }
        if (adStyleConfInfo.playableCloseSeconds != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 57), adStyleConfInfo.playableCloseSeconds);
        }
        if (adStyleConfInfo.rewardVideoInteractSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 102), adStyleConfInfo.rewardVideoInteractSwitch);
        }
        // Nested models go through JsonUtils.putModel rather than putValue.
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 47), adStyleConfInfo.adShowVideoH5Info);
        if (adStyleConfInfo.adPushSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 217), adStyleConfInfo.adPushSwitch);
        }
        if (adStyleConfInfo.adPushShowAfterTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 217), adStyleConfInfo.adPushShowAfterTime);
        }
        JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 5), adStyleConfInfo.adPushIntervalTime);
        JsonUtils.putModel(jSONObject, TextDecoder.decodeString(new byte[]{}, 108), adStyleConfInfo.nativeAdInfo);
        // Booleans are written only when true, since a missing key already parses back as false.
        if (adStyleConfInfo.useNativeForOuterLiveAd) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 38), adStyleConfInfo.useNativeForOuterLiveAd);
        }
        if (adStyleConfInfo.adPushDownloadJumpType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 212), adStyleConfInfo.adPushDownloadJumpType);
        }
        if (adStyleConfInfo.actionBarType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 248), adStyleConfInfo.actionBarType);
        }
        if (adStyleConfInfo.endCardType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 118), adStyleConfInfo.endCardType);
        }
        if (adStyleConfInfo.confirmCardType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 99), adStyleConfInfo.confirmCardType);
        }
        if (adStyleConfInfo.innerAdType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 223), adStyleConfInfo.innerAdType);
        }
        // The same instance is returned whether it was supplied or created above.
        return jSONObject;
    }
}
