/*
 * Converts a JsCallResult to and from JSON with an integer status and an error message, casting
 * the JsonParser2 model argument, so another model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.strings.codec.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsResultParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        parseFields((JsCallResult) object, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return toJsonFields((JsCallResult) object,jsonObject);
    }




    private static void parseFields(JsCallResult output, JSONObject input) {
        if (input == null) {
            return;
        }
        // optInt yields 0 when the key is missing or not numeric, and a null input above leaves
        // both fields untouched.
        output.status = input.optInt(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 0));

        output.errorMsg = input.optString(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(output.errorMsg)) {
            output.errorMsg = "";
        }
    }

    private static JSONObject toJsonFields(JsCallResult output, JSONObject input) {
        if (input == null) {
            input = new JSONObject();
        }
        // A status of 0 and an empty or null message are left out, matching what parseFields reads
        // for a missing key, so a status of 0 with no message adds nothing to the object.
        if (output.status != 0) {
            JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 231), output.status);
        }
        if (output.errorMsg != null && !output.errorMsg.equals("")) {
            JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 212), output.errorMsg);
        }
        return input;
    }
}
