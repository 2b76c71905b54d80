/*
 * Converts SDKInitMsg launch-timing and init details between the object and a JSONObject. Two long
 * durations, several int counters and flags, and an error string are read with opt getters, so
 * absent keys give 0 or an empty string. On write, zero and empty values are dropped, except
 * initStatus, which is always emitted. parseJson and toJson only cast and delegate to the static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.textguard.runtime.decode.StringDecoder;

import textshield.runtime.codec.bytes.decode.StringCipher;

import org.json.JSONObject;

public final class SdkInitMsgParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillFromJson((SDKInitMsg) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((SDKInitMsg) jsonModel, json);
    }

    private static void fillFromJson(SDKInitMsg msg, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong yields 0 for a missing key, and the writer treats 0 as unset, so a real zero
        // interval can't be told apart from an absent one.
        msg.launchIntervalTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 63));
        msg.totalDurationTime = json.optLong(StringCipher.decode(new byte[]{}, 21));
        // Unlike the other ints, initStatus falls back to a value parsed from a decoded string
        // rather than to 0. That parse runs even when the key is present, and new Integer throws
        // NumberFormatException if the text is not an integer.
        msg.initStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 239), new Integer(StringDecoder.decodeString(new byte[]{}, 91)).intValue());
        msg.errorReason = json.optString(StringCipher.decode(new byte[]{}, 156));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(msg.errorReason)) {
            msg.errorReason = "";
        }
        msg.initCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 125));
        msg.initProcess = json.optInt(StringDecoder.decodeString(new byte[]{}, 90));
        msg.initThread = json.optInt(StringDecoder.decodeString(new byte[]{}, 197));
        msg.intDynamicSDK = json.optInt(StringCipher.decode(new byte[]{}, 31));
        msg.intBuildNumber = json.optInt(StringDecoder.decodeString(new byte[]{}, 168));
    }

    private static JSONObject toJson(SDKInitMsg msg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (msg.launchIntervalTime != 0) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 63), msg.launchIntervalTime);
        }
        if (msg.totalDurationTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 88), msg.totalDurationTime);
        }
        // There is no zero check here: initStatus is written even when it is 0, so every output
        // carries it.
        JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 254), msg.initStatus);
        if (msg.errorReason != null && !msg.errorReason.equals("")) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 95), msg.errorReason);
        }
        // Each counter below is skipped only when exactly 0, so negative values are still written.
        if (msg.initCount != 0) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 232), msg.initCount);
        }
        if (msg.initProcess != 0) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 173), msg.initProcess);
        }
        if (msg.initThread != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 214), msg.initThread);
        }
        if (msg.intDynamicSDK != 0) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 12), msg.intDynamicSDK);
        }
        if (msg.intBuildNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 230), msg.intBuildNumber);
        }
        return json;
    }
}
