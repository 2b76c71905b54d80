/*
 * Copies four string fields of a CommercialInfo between the model and a JSONObject. parseJson
 * reads each key with optString, so a missing key leaves "" and a JSON null is changed from "null"
 * to "". toJson writes back only the non-empty strings, so parseJson followed by toJson drops
 * every field that was absent, null or empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import com.protect.strings.alt.AltStringDecoder;

import protect.strings.codec.primary.decoder.StringDecoder;

import org.json.JSONObject;

public final class CommercialInfoParser implements JsonParser2 {
    /**
     * Changes the passed model in place. The cast runs first, so a wrong model type throws even
     * for a null json, while a null json otherwise leaves every field as it was.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        CommercialInfo commercialInfo = (CommercialInfo) jsonModel;
        if (json == null) {
            return;
        }

        commercialInfo.primaryInfo = json.optString(AltStringDecoder.decodeString(new byte[0],58));
        // Example: {"k": null} gives the optString result "null", which equals
        // JSONObject.NULL.toString() and becomes "". The same reset follows for the other three
        // fields.
        if (JSONObject.NULL.toString().equals(commercialInfo.primaryInfo)) {
            commercialInfo.primaryInfo = "";
        }

        commercialInfo.secondaryInfo = json.optString(AltStringDecoder.decodeString(new byte[0],40));
        if (JSONObject.NULL.toString().equals(commercialInfo.secondaryInfo)) {
            commercialInfo.secondaryInfo = "";
        }

        commercialInfo.message = json.optString(AltStringDecoder.decodeString(new byte[0],232));
        if (JSONObject.NULL.toString().equals(commercialInfo.message)) {
            commercialInfo.message = "";
        }

        commercialInfo.extraInfo = json.optString(AltStringDecoder.decodeString(new byte[0],243));
        if (JSONObject.NULL.toString().equals(commercialInfo.extraInfo)) {
            commercialInfo.extraInfo = "";
        }
    }

    /**
     * Adds to the json passed in rather than to a copy, so keys already present stay unless one of
     * the four writes below overwrites them.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        CommercialInfo commercialInfo = (CommercialInfo) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }

        // null and "" both count as unset. A string of spaces still counts as a value and is
        // written.
        if (commercialInfo.primaryInfo != null && !commercialInfo.primaryInfo.equals("")) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],90), commercialInfo.primaryInfo);
        }
        if (commercialInfo.secondaryInfo != null && !commercialInfo.secondaryInfo.equals("")) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],69), commercialInfo.secondaryInfo);
        }
        if (commercialInfo.message != null && !commercialInfo.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],48), commercialInfo.message);
        }
        if (commercialInfo.extraInfo != null && !commercialInfo.extraInfo.equals("")) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],159), commercialInfo.extraInfo);
        }
        return json;
    }
}
