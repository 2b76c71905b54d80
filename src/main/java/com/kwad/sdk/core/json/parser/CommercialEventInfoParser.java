/*
 * Fills a TemplateTypeEventBuilder from a JSONObject and serializes it back, covering an int
 * status and three strings. parseJson reads the status with optInt (0 when absent) and the strings
 * with optString, clearing any "null" text. toJson writes only a non-zero status and non-null,
 * non-empty strings. With null JSON, parseJson leaves the builder untouched.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscator.strings.decode.StringDecoder;
import com.kwad.sdk.commercial.template.TemplateTypeEventBuilder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public final class CommercialEventInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast comes first, so a model of the wrong class fails before the null check.
        TemplateTypeEventBuilder templateTypeEventBuilder = (TemplateTypeEventBuilder) jsonModel;
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric status becomes 0, which toJson later omits.
        templateTypeEventBuilder.status = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 31));
        templateTypeEventBuilder.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 9));
        // JSON null comes back from optString as "null"; resetting it to "" makes it look like an
        // absent key.
        if (JSONObject.NULL.toString().equals(templateTypeEventBuilder.url)) {
            templateTypeEventBuilder.url = "";
        }
        templateTypeEventBuilder.detail = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 230));
        if (JSONObject.NULL.toString().equals(templateTypeEventBuilder.detail)) {
            templateTypeEventBuilder.detail = "";
        }
        templateTypeEventBuilder.extra = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 84));
        if (JSONObject.NULL.toString().equals(templateTypeEventBuilder.extra)) {
            templateTypeEventBuilder.extra = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        TemplateTypeEventBuilder templateTypeEventBuilder = (TemplateTypeEventBuilder) jsonModel;
        // When no target object is supplied, a fresh one is created and returned; otherwise the
        // caller's object gains these keys.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is not written, so status 2 yields one entry and status 0 yields none.
        if (templateTypeEventBuilder.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 36), templateTypeEventBuilder.status);
        }
        String url = templateTypeEventBuilder.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 131), templateTypeEventBuilder.url);
        }
        String detail = templateTypeEventBuilder.detail;
        if (detail != null && !detail.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 108), templateTypeEventBuilder.detail);
        }
        String extra = templateTypeEventBuilder.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 4), templateTypeEventBuilder.extra);
        }
        return jSONObject;
    }
}
