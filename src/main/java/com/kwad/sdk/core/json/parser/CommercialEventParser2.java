/*
 * Serialises a CommercialEventInfo, an event record with a method name, success and final flags,
 * an ad count, an error message and an ad source. parseJson reads every field with optString,
 * optBoolean or optInt. toJson writes back only the fields that differ from those readers'
 * defaults of "", false and 0.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.codec.text.StringDecoder;
import com.kwad.sdk.commercial.action.CommercialEventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import textguard.runtime.codec.strings.decode.StringDecryptor;

import org.json.JSONObject;

public final class CommercialEventParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        CommercialEventInfo object = (CommercialEventInfo) model;
        // Returns early, so a null source leaves the whole record untouched.
        if (json == null) {
            return;
        }
        object.methodName = json.optString(StringDecoder.decodeString(new byte[]{}, 233));
        // Where optString yields the text "null" for a stored JSON null, or the value really is
        // that text, it becomes "", the same value a missing key gives.
        if (JSONObject.NULL.toString().equals(object.methodName)) {
            object.methodName = "";
        }
        // optBoolean gives false for an absent key, and optInt gives 0 for adNum.
        object.isSuccess = json.optBoolean(StringDecryptor.decryptString(new byte[]{}, 14));
        object.adNum = json.optInt(StringDecoder.decodeString(new byte[]{}, 49));
        object.isFinal = json.optBoolean(StringDecryptor.decryptString(new byte[]{}, 230));
        object.errorMessage = json.optString(StringDecryptor.decryptString(new byte[]{}, 240));
        if (JSONObject.NULL.toString().equals(object.errorMessage)) {
            object.errorMessage = "";
        }
        object.adSource = json.optString(StringDecryptor.decryptString(new byte[]{}, 148));
        if (JSONObject.NULL.toString().equals(object.adSource)) {
            object.adSource = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        CommercialEventInfo object = (CommercialEventInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty names are both left out, so the output carries no key for either.
        if (object.methodName != null && !object.methodName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 10), object.methodName);
        }
        // Only true is written; false is what the reader gives for an absent key.
        if (object.isSuccess) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 42), object.isSuccess);
        }
        // For example, adNum 3 is written, while adNum 0 adds no key.
        if (object.adNum != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 94), object.adNum);
        }
        if (object.isFinal) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 160), object.isFinal);
        }
        if (object.errorMessage != null && !object.errorMessage.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 245), object.errorMessage);
        }
        if (object.adSource != null && !object.adSource.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 50), object.adSource);
        }
        return json;
    }
}
