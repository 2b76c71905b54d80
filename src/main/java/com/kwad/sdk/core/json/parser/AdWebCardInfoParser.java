/*
 * Serializes the web card settings nested in an ad style's play-end info: two numeric type values
 * for landscape and portrait, a card URL, a card data string, and play-count, show and delay
 * timing values. readFromJson fills the model from a JSONObject, using 0 or empty-string fallbacks
 * for missing keys. writeToJson puts back only the fields that differ from those defaults. Both
 * helpers are private and are reached through the cast-and-delegate methods of the parser
 * interface.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.strings.runtime.StringDecoder;

import obfuscator.runtime.strings.decode.impl.StringDeobfuscator;

import org.json.JSONObject;

public final class AdWebCardInfoParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonmodel, jsonobject);
    }


    private static void readFromJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adwebcardinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // A missing or non-numeric value becomes 0.
        adwebcardinfo.typeLandscape = jsonobject.optLong(StringDeobfuscator.deobfuscate(new byte[]{}, 137));
        adwebcardinfo.typePortrait = jsonobject.optLong(StringDecoder.decodeString(new byte[]{}, 245));
        adwebcardinfo.cardUrl = jsonobject.optString(StringDecoder.decodeString(new byte[]{}, 195));
        // Turns the "null" text that optString returns for a JSON null into an empty string,
        // matching the result for a missing key.
        if (JSONObject.NULL.toString().equals(adwebcardinfo.cardUrl)) {
            adwebcardinfo.cardUrl = "";
        }
        adwebcardinfo.cardData = jsonobject.optString(StringDeobfuscator.deobfuscate(new byte[]{}, 154));
        // The same null-to-empty mapping for the card data, so both strings are non-null after a
        // non-null parse.
        if (JSONObject.NULL.toString().equals(adwebcardinfo.cardData)) {
            adwebcardinfo.cardData = "";
        }
        adwebcardinfo.cardShowPlayCount = jsonobject.optInt(StringDecoder.decodeString(new byte[]{}, 102));
        adwebcardinfo.cardShowTime = jsonobject.optLong(StringDecoder.decodeString(new byte[]{}, 217));
        adwebcardinfo.cardDelayTime = jsonobject.optLong(StringDeobfuscator.deobfuscate(new byte[]{}, 120));
    }

    private static JSONObject writeToJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adwebcardinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Each field is skipped when it is 0 or empty, so a reader cannot tell a stored 0L type
        // from a missing one.
        if (adwebcardinfo.typeLandscape != 0L) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 12), adwebcardinfo.typeLandscape);
        }
        if (adwebcardinfo.typePortrait != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 210), adwebcardinfo.typePortrait);
        }
        // Null and empty strings are both left out, so the output never carries an empty card URL.
        if ((adwebcardinfo.cardUrl != null) && (!adwebcardinfo.cardUrl.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 237), adwebcardinfo.cardUrl);
        }
        if ((adwebcardinfo.cardData != null) && (!adwebcardinfo.cardData.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 126), adwebcardinfo.cardData);
        }
        if (adwebcardinfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 172), adwebcardinfo.cardShowPlayCount);
        }
        if (adwebcardinfo.cardShowTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 184), adwebcardinfo.cardShowTime);
        }
        if (adwebcardinfo.cardDelayTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 233), adwebcardinfo.cardDelayTime);
        }
        return jsonobject;
    }
}
