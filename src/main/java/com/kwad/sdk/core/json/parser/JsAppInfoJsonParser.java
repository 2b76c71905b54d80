/*
 * Copies the url and packageName strings of a JsAppInfo between the model and an org.json object.
 * parseJson fills the model from the object, and toJson writes the non-empty values into the given
 * object or a new one. Both public methods cast the model to JsAppInfo, so any other JsonModel
 * type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.JsAppInfo;

/**
 * Reads a {@link JsAppInfo} from JSON and writes it back; empty values are left out when writing.
 */
public final class JsAppInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        parseJsAppInfo((JsAppInfo) jsonModel, jSONObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        return writeJsAppInfo((JsAppInfo) jsonModel, jSONObject);
    }

    /**
     * A null object returns before touching the model. Otherwise both fields are overwritten, and
     * a missing key gives "" from optString.
     */
    private static void parseJsAppInfo(JsAppInfo jsAppInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsAppInfo.url = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 160));
        // optString renders a JSON null as the text "null". This check maps that, and a real
        // string value "null", to "".
        if (org.json.JSONObject.NULL.toString().equals(jsAppInfo.url)) {
            jsAppInfo.url = "";
        }
        jsAppInfo.packageName = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 98));
        if (org.json.JSONObject.NULL.toString().equals(jsAppInfo.packageName)) {
            jsAppInfo.packageName = "";
        }
    }

    private static org.json.JSONObject writeJsAppInfo(JsAppInfo jsAppInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        String url = jsAppInfo.url;
        // Null and "" are both skipped, so a field that was read as "" leaves no key when written
        // back.
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 125), jsAppInfo.url);
        }
        String packageName = jsAppInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 186), jsAppInfo.packageName);
        }
        return jSONObject;
    }
}
