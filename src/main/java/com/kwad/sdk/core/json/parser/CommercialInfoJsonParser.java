/*
 * Maps an AdCommercialInfo model to and from a JSONObject; parseJson and toJson cast the JsonModel
 * and hand off to the static read and write helpers. Every key name comes from a TextDecoder or
 * StringDecoder call rather than a literal. Reading fills each field through org.json opt getters,
 * so absent keys become 0 or an empty string. Writing skips any field still at that default, so
 * only values that were set are emitted.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringcodec.runtime.primary.TextDecoder;

import org.json.JSONObject;

import stringcodec.runtime.secondary.decoder.impl.StringDecoder;

public final class CommercialInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // A model of any other type fails here with a ClassCastException.
        read((AdCommercialInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return write((AdCommercialInfo) model, jsonObject);
    }

    private static void read(AdCommercialInfo json, JSONObject jsonElement) {
        // A null source leaves every field of the model unchanged rather than resetting it.
        if (jsonElement == null) {
            return;
        }
        // optLong returns 0 for a missing or non-numeric value, and write later treats 0 as unset.
        json.creativeId = jsonElement.optLong(StringDecoder.decodeString(new byte[0], 128));
        json.llsid = jsonElement.optLong(TextDecoder.decodeString(new byte[0], 1));
        json.posId = jsonElement.optLong(TextDecoder.decodeString(new byte[0], 236));
        json.templateId = jsonElement.optString(StringDecoder.decodeString(new byte[0], 141));
        // optString turns a JSON null value into the text "null"; comparing against
        // JSONObject.NULL.toString() maps that text back to an empty string, so a null never
        // survives as literal text. A real string "null" is emptied the same way. Each string
        // field below repeats this check.
        if (JSONObject.NULL.toString().equals(json.templateId)) {
            json.templateId = "";
        }
        json.templateVersion = jsonElement.optString(StringDecoder.decodeString(new byte[0], 152));
        if (JSONObject.NULL.toString().equals(json.templateVersion)) {
            json.templateVersion = "";
        }
        // optInt gives 0 for a missing key, and the int fields from here on follow the same
        // default.
        json.tkPublishType = jsonElement.optInt(TextDecoder.decodeString(new byte[0], 180));
        json.errorCode = jsonElement.optInt(StringDecoder.decodeString(new byte[0], 159));
        json.errorMsg = jsonElement.optString(TextDecoder.decodeString(new byte[0], 246));
        if (JSONObject.NULL.toString().equals(json.errorMsg)) {
            json.errorMsg = "";
        }
        json.campaignType = jsonElement.optInt(TextDecoder.decodeString(new byte[0], 241));
        json.ocpcActionType = jsonElement.optInt(StringDecoder.decodeString(new byte[0], 145));
        json.industryFirstLevelId = jsonElement.optInt(StringDecoder.decodeString(new byte[0], 87));
        json.adOperationType = jsonElement.optInt(StringDecoder.decodeString(new byte[0], 188));
        json.webUriSourceType = jsonElement.optInt(StringDecoder.decodeString(new byte[0], 79));
    }

    private static JSONObject write(AdCommercialInfo json, JSONObject jsonObject) {
        // A null target gets a fresh object; otherwise the caller's object is filled in place and
        // the same instance is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero numbers are left out of the output, and every numeric field below uses the same
        // guard, so a value read back from an absent key is 0 again.
        if (json.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 119), json.creativeId);
        }
        if (json.llsid != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 15), json.llsid);
        }
        if (json.posId != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 188), json.posId);
        }
        // Null and empty strings are both skipped, so the empty text that read puts in place of a
        // JSON null never reaches the output.
        if (json.templateId != null && !json.templateId.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 95), json.templateId);
        }
        if (json.templateVersion != null && !json.templateVersion.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 113), json.templateVersion);
        }
        if (json.tkPublishType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 83), json.tkPublishType);
        }
        if (json.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 231), json.errorCode);
        }
        if (json.errorMsg != null && !json.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 116), json.errorMsg);
        }
        if (json.campaignType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 140), json.campaignType);
        }
        if (json.ocpcActionType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 66), json.ocpcActionType);
        }
        if (json.industryFirstLevelId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 180), json.industryFirstLevelId);
        }
        if (json.adOperationType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 254), json.adOperationType);
        }
        if (json.webUriSourceType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 67), json.webUriSourceType);
        }
        return jsonObject;
    }
}
