/*
 * Maps a WebViewCommercialMsg to and from a JSONObject: five strings, two nested JSON objects and
 * a double rate. Reading uses opt* getters, which turn missing keys and JSON nulls into "" for the
 * strings, null for the nested objects and NaN for the rate. Writing skips empty strings and a
 * zero rate but passes both nested objects to JsonUtils.putValue whatever their value, then
 * returns the filled object, or a new one when none was given.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class WebViewCommercialMsgParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((WebViewCommercialMsg) model, jsonObject);
    }

    private static void readFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewCommercialMsg.category = jsonObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 204));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 118));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = jsonObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // optJSONObject returns null when the key is missing or holds a non-object such as a
        // string or array, so msg and extraParam may be null after parsing.
        webViewCommercialMsg.msg = jsonObject.optJSONObject(oO.oO0Ooo(new byte[]{}, 9));
        webViewCommercialMsg.extraParam = jsonObject.optJSONObject(oO.oO0Ooo(new byte[]{}, 1));
        webViewCommercialMsg.eventId = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 106));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // optDouble returns NaN for a missing or non-numeric value; because NaN != 0.0 is true,
        // such a rate is not skipped by the zero check in writeFields.
        webViewCommercialMsg.rate = jsonObject.optDouble(oO.oO0Ooo(new byte[]{}, 121));
        webViewCommercialMsg.suffixRatio = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 95));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((WebViewCommercialMsg) model, jsonObject);
    }

    private static JSONObject writeFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String category = webViewCommercialMsg.category;
        // Both null and "" count as absent and are not written; a string of spaces is still
        // written.
        if (category != null && !category.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 170), webViewCommercialMsg.category);
        }
        String tag = webViewCommercialMsg.tag;
        if (tag != null && !tag.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 21), webViewCommercialMsg.tag);
        }
        String primaryKey = webViewCommercialMsg.primaryKey;
        if (primaryKey != null && !primaryKey.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 95), webViewCommercialMsg.primaryKey);
        }
        // These two calls have no emptiness check, unlike the string fields, so a null msg or
        // extraParam still reaches putValue.
        JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 227), webViewCommercialMsg.msg);
        JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 141), webViewCommercialMsg.extraParam);
        String eventId = webViewCommercialMsg.eventId;
        if (eventId != null && !eventId.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 118), webViewCommercialMsg.eventId);
        }
        double rate = webViewCommercialMsg.rate;
        // A rate of exactly 0.0 is left out; -0.0 is left out as well, because -0.0 != 0.0 is
        // false.
        if (rate != 0.0d) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 188), rate);
        }
        String suffixRatio = webViewCommercialMsg.suffixRatio;
        if (suffixRatio != null && !suffixRatio.equals("")) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 232), webViewCommercialMsg.suffixRatio);
        }
        return jsonObject;
    }
}
