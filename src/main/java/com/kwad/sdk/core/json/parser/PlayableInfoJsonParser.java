/*
 * Carries one string field of JsHandlerPlayableInfo, playableExtraData, between the model and a
 * JSONObject. Parsing stores the string, and a missing key gives "" through optString. Serialising
 * adds the string only when it is non-empty and returns the given object, or a new one if that was
 * null.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.core.webview.jshandler.PlayableInfoHandler.JsHandlerPlayableInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class PlayableInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        fillPlayableInfo((JsHandlerPlayableInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildPlayableInfoJson((JsHandlerPlayableInfo) jsonModel, jSONObject);
    }

    private static void fillPlayableInfo(JsHandlerPlayableInfo jsHandlerPlayableInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsHandlerPlayableInfo.playableExtraData = jSONObject.optString(oO.oO0Ooo(new byte[]{}, 228));
        // JSON null comes back from optString as the text "null", so it is reset to "". This also
        // clears a real value spelled "null".
        if (JSONObject.NULL.toString().equals(jsHandlerPlayableInfo.playableExtraData)) {
            jsHandlerPlayableInfo.playableExtraData = "";
        }
    }

    private static JSONObject buildPlayableInfoJson(JsHandlerPlayableInfo jsHandlerPlayableInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String playableExtraData = jsHandlerPlayableInfo.playableExtraData;
        // Empty and null values write no key, so a model parsed from JSON that lacked the key
        // serialises to an object without it.
        if (playableExtraData != null && !playableExtraData.equals("")) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 188), jsHandlerPlayableInfo.playableExtraData);
        }
        return jSONObject;
    }
}
