/*
 * Maps an interstitial ad report record, made of int and long counters and durations, two strings
 * and one double, between its fields and a JSONObject. parseJson and toJson cast the generic model
 * and delegate to readFields and writeFields, which share no state. Reading assigns every field
 * from its key, so absent keys reset fields to the org.json defaults: 0 for numbers, "" for
 * strings and NaN for the double. Writing puts only non-zero numbers and non-empty strings, so a
 * default record yields an empty object, and an explicit 0 cannot be told apart from an unset
 * field.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.internal.StringCipher;

import obfuscator.runtime.strings.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Converts {@link InterstitialReportInfo} to and from JSON; zero and empty values are left out when writing.
 */
public final class InterstitialReportInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other model type, so this converter works
        // only with InterstitialReportInfo.
        readFields((InterstitialReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((InterstitialReportInfo) jsonModel, jSONObject);
    }

    private static void readFields(InterstitialReportInfo interstitialReportInfo, JSONObject jSONObject) {
        // With no source object, every field keeps its current value instead of being reset.
        if (jSONObject == null) {
            return;
        }
        interstitialReportInfo.status = jSONObject.optInt((StringDecoder.decodeString(new byte[]{}, 157)));
        interstitialReportInfo.type = jSONObject.optInt((StringDecoder.decodeString(new byte[]{}, 95)));
        // optLong also reads numeric strings and truncates fractional values, so 12.9 stored under
        // this key becomes 12.
        interstitialReportInfo.loadDataTime = jSONObject.optLong((StringCipher.decipher(new byte[]{}, 134)));
        interstitialReportInfo.renderDuration = jSONObject.optLong((StringCipher.decipher(new byte[]{}, 218)));
        interstitialReportInfo.renderType = jSONObject.optInt((StringCipher.decipher(new byte[]{}, 243)));
        interstitialReportInfo.expectedRenderType = jSONObject.optInt((StringCipher.decipher(new byte[]{}, 169)));
        interstitialReportInfo.materialType = jSONObject.optInt((StringCipher.decipher(new byte[]{}, 143)));
        interstitialReportInfo.downloadDuration = jSONObject.optLong((StringDecoder.decodeString(new byte[]{}, 68)));
        interstitialReportInfo.downloadType = jSONObject.optInt((StringDecoder.decodeString(new byte[]{}, 96)));
        interstitialReportInfo.downloadSize = jSONObject.optLong((StringCipher.decipher(new byte[]{}, 107)));
        interstitialReportInfo.creativeId = jSONObject.optLong((StringDecoder.decodeString(new byte[]{}, 81)));
        interstitialReportInfo.videoUrl = jSONObject.optString((StringCipher.decipher(new byte[]{}, 158)));
        // Turns the "null" text that optString gives for a JSON null into "", so the emptiness
        // test in writeFields treats it as unset.
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = jSONObject.optLong((StringDecoder.decodeString(new byte[]{}, 119)));
        interstitialReportInfo.playStartedDuration = jSONObject.optLong((StringCipher.decipher(new byte[]{}, 190)));
        interstitialReportInfo.abParams = jSONObject.optString((StringDecoder.decodeString(new byte[]{}, 203)));
        // Same JSON-null folding as for videoUrl. Since optString never returns null, abParams is
        // non-null after any read from a non-null source.
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        interstitialReportInfo.actionType = jSONObject.optLong((StringDecoder.decodeString(new byte[]{}, 192)));
        interstitialReportInfo.callbackType = jSONObject.optLong((StringCipher.decipher(new byte[]{}, 2)));
        interstitialReportInfo.clickSceneType = jSONObject.optLong((StringDecoder.decodeString(new byte[]{}, 1)));
        interstitialReportInfo.itemClickType = jSONObject.optLong((StringDecoder.decodeString(new byte[]{}, 164)));
        // optDouble yields NaN when the key is absent, unlike the integer fields above, which
        // yield 0.
        interstitialReportInfo.visiblePercent = jSONObject.optDouble((StringDecoder.decodeString(new byte[]{}, 66)));
    }

    private static JSONObject writeFields(InterstitialReportInfo interstitialReportInfo, JSONObject jSONObject) {
        // A null target gives a fresh object. Otherwise keys are added to the caller's object,
        // which is also the one returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is put only when non-zero. For example, status 0 and type 3 produce
        // an object holding only the type key.
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 130)), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 91)), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 102)), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 74)), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 76)), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 228)), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 69)), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 10)), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 113)), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 20)), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 196)), interstitialReportInfo.creativeId);
        }
        String videoUrl = interstitialReportInfo.videoUrl;
        // Strings are skipped when null or "", which covers both a record never read and one read
        // from JSON null.
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 36)), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 72)), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 100)), interstitialReportInfo.playStartedDuration);
        }
        String abParams = interstitialReportInfo.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 50)), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 172)), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 2)), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 181)), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 67)), interstitialReportInfo.itemClickType);
        }
        // NaN, left by reading a missing visiblePercent, is not equal to 0.0, so it reaches
        // putValue. Only an exact 0.0 or -0.0 is skipped.
        if (interstitialReportInfo.visiblePercent != 0.0d) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 67)), interstitialReportInfo.visiblePercent);
        }
        return jSONObject;
    }
}
