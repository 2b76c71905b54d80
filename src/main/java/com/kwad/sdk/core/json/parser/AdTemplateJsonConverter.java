/*
 * Converts a TemplateDetail model to and from a JSON object. The public methods cast the model and
 * delegate to private static helpers that use runtime-decoded keys. Parsing builds a fresh
 * AdTemplate from a nested object and reads two strings, normalizing JSON null to "". Serializing
 * writes the nested template through JsonUtils.putModel and writes each string only when it is
 * non-null and non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.models.TemplateDetail;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decoder.StringDecoder;

import text.protect.runtime.decode.impl.TextDecoder;

import org.json.JSONObject;

public final class AdTemplateJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseWebViewAdData((TemplateDetail) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonWebViewAdData((TemplateDetail) jsonModel, jSONObject);
    }

    private static void parseWebViewAdData(TemplateDetail webViewAdData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The template is always replaced by a new instance, even when the nested object is
        // missing. In that case its parseJson receives null.
        webViewAdData.adTemplate = new AdTemplate();
        webViewAdData.adTemplate.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 236)));
        // As with the next field, optString returns the text "null" for a JSON null value, and the
        // check turns it into "" so that nulls and missing keys look the same.
        webViewAdData.adTemplateJson = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 64));
        if (JSONObject.NULL.toString().equals(webViewAdData.adTemplateJson)) {
            webViewAdData.adTemplateJson = "";
        }
        webViewAdData.extra = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 89));
        if (JSONObject.NULL.toString().equals(webViewAdData.extra)) {
            webViewAdData.extra = "";
        }
    }

    private static JSONObject toJsonWebViewAdData(TemplateDetail webViewAdData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 204), webViewAdData.adTemplate);
        // Null and "" are both skipped, which matches what parsing produces for a missing or null
        // key.
        if (webViewAdData.adTemplateJson != null && !webViewAdData.adTemplateJson.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 194), webViewAdData.adTemplateJson);
        }
        if (webViewAdData.extra != null && !webViewAdData.extra.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 248), webViewAdData.extra);
        }
        return jSONObject;
    }
}
