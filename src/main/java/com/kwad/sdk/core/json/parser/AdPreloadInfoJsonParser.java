/*
 * Converts an ad's preload info between its model and a JSONObject. Reading turns a missing
 * preload id into an empty string and falls back to parsed defaults for tips and validity period.
 * Writing leaves out an empty id and a zero type, but always writes tips and validity period.
 */
package com.kwad.sdk.core.json.parser;

import app.runtime.protect.strings.decoder.StringDecoder;
import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdPreloadInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillFromJson((AdInfo.AdPreloadInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel target, JSONObject json) {
        return toJsonObject((AdInfo.AdPreloadInfo) target, json);
    }

    private static void fillFromJson(AdInfo.AdPreloadInfo preloadInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        preloadInfo.preloadId = json.optString(StringDecoder.decodeString(new byte[]{}, 193));
        // optString yields the text "null" for a JSON null value, so this check maps that, and a
        // literal "null" string, to empty.
        if (JSONObject.NULL.toString().equals(preloadInfo.preloadId)) {
            preloadInfo.preloadId = "";
        }
        preloadInfo.preloadType = json.optInt(TextDecoder.decodeText(new byte[]{}, 51));
        preloadInfo.preloadTips = json.optString(StringDecoder.decodeString(new byte[]{}, 105), new String(StringDecoder.decodeString(new byte[]{}, 182)));
        // The fallback is parsed from the decoded text on every call, so a non-numeric result
        // would throw NumberFormatException.
        preloadInfo.validityPeriod = json.optInt(StringDecoder.decodeString(new byte[]{}, 165), new Integer(StringDecoder.decodeString(new byte[]{}, 161)).intValue());

    }

    private static JSONObject toJsonObject(AdInfo.AdPreloadInfo preloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping empty ids means that, after a round trip, an absent id stays absent instead of
        // becoming an empty entry.
        if (!(preloadInfo.preloadId == null) && !preloadInfo.preloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 158), preloadInfo.preloadId);
        }
        if (!(preloadInfo.preloadType == 0)) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 37), preloadInfo.preloadType);
        }
        JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 66), preloadInfo.preloadTips);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 130), preloadInfo.validityPeriod);
        return json;
    }
}
