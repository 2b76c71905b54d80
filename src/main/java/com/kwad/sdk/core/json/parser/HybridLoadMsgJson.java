/*
 * Converts HybridLoadMsg, six string fields and three int fields, to and from a JSONObject.
 * parseJson and toJson cast the model and forward to the private static applyJson and buildJson.
 * Reading sets every field, so a field whose key is missing becomes "" or 0 rather than keeping
 * its older value. Writing adds only fields that are non-empty or non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcrypt.runtime.decoder.StringDecoder;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import stringcrypt.runtime.codec.secondary.impl.SecondaryStringDecoder;

public final class HybridLoadMsgJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((HybridLoadMsg) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((HybridLoadMsg) jsonModel, jsonObject);
    }

    private static void applyJson(HybridLoadMsg hybridLoadMsg, JSONObject jsonObject) {
        // A null object leaves every field as it was, unlike a non-null object with missing keys,
        // which resets them.
        if (jsonObject == null) {
            return;
        }
        // Each string field follows the same pattern: optString returns "" for a missing key and
        // "null" for a JSON null. The check maps "null" to "", so the field is never null after
        // parsing.
        hybridLoadMsg.sceneId = jsonObject.optString(SecondaryStringDecoder.decode(new byte[]{}, 171));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
            hybridLoadMsg.sceneId = "";
        }
        hybridLoadMsg.h5Version = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 14));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
            hybridLoadMsg.h5Version = "";
        }
        // optInt returns 0 for a missing key or a value that cannot be read as a number.
        hybridLoadMsg.loadType = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 156));
        hybridLoadMsg.state = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 246));
        // interval is read as a string, not a number, so a numeric JSON value comes back as its
        // text; for example, 120 becomes "120".
        hybridLoadMsg.interval = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 153));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
            hybridLoadMsg.interval = "";
        }
        hybridLoadMsg.failState = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 13));
        hybridLoadMsg.failReason = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 223));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
            hybridLoadMsg.failReason = "";
        }
        hybridLoadMsg.url = jsonObject.optString(SecondaryStringDecoder.decode(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
            hybridLoadMsg.url = "";
        }
        hybridLoadMsg.packageUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 77));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
            hybridLoadMsg.packageUrl = "";
        }
    }

    private static JSONObject buildJson(HybridLoadMsg hybridLoadMsg, JSONObject jsonObject) {
        // A caller-supplied object is filled in place and returned; only null gets a fresh
        // JSONObject.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (hybridLoadMsg.sceneId != null && !hybridLoadMsg.sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 83), hybridLoadMsg.sceneId);
        }
        if (hybridLoadMsg.h5Version != null && !hybridLoadMsg.h5Version.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 190), hybridLoadMsg.h5Version);
        }
        // Zero means unset here: a loadType of 0 writes no key, and reading that output gives 0
        // again through optInt's default.
        if (hybridLoadMsg.loadType != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 140), hybridLoadMsg.loadType);
        }
        if (hybridLoadMsg.state != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 106), hybridLoadMsg.state);
        }
        if (hybridLoadMsg.interval != null && !hybridLoadMsg.interval.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 169), hybridLoadMsg.interval);
        }
        if (hybridLoadMsg.failState != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 33), hybridLoadMsg.failState);
        }
        if (hybridLoadMsg.failReason != null && !hybridLoadMsg.failReason.equals("")) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 215), hybridLoadMsg.failReason);
        }
        if (hybridLoadMsg.url != null && !hybridLoadMsg.url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 88), hybridLoadMsg.url);
        }
        if (hybridLoadMsg.packageUrl != null && !hybridLoadMsg.packageUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 127), hybridLoadMsg.packageUrl);
        }
        return jsonObject;
    }
}
