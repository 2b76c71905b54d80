/*
 * Copies one string field of a JsHandlerParams between the model and a JSONObject. parseJson casts
 * the model and fills the field from the object; toJson casts it and writes the field into the
 * given object, or into a new one when none is given, and returns that object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsValueHandler.JsHandlerParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class JsHandlerParamsParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        readFields((JsHandlerParams) model, jsonObject);
    }

    private static void readFields(JsHandlerParams jsHandlerParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsHandlerParams.value = jsonObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 52));
        // optString gives "" for a missing key and the text "null" for a JSON null, so both end up
        // as ""; a real string "null" is cleared too.
        if (JSONObject.NULL.toString().equals(jsHandlerParams.value)) {
            jsHandlerParams.value = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((JsHandlerParams) model, jsonObject);
    }

    private static JSONObject writeFields(JsHandlerParams jsHandlerParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String value = jsHandlerParams.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 80), jsHandlerParams.value);
        }
        return jsonObject;
    }
}
