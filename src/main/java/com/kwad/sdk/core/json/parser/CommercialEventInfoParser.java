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
        TemplateTypeEventBuilder templateTypeEventBuilder = (TemplateTypeEventBuilder) jsonModel;
        if (jSONObject == null) {
            return;
        }
        templateTypeEventBuilder.status = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 31));
        templateTypeEventBuilder.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 9));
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
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (templateTypeEventBuilder.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 36), templateTypeEventBuilder.status);
        }
        String str = templateTypeEventBuilder.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 131), templateTypeEventBuilder.url);
        }
        String str2 = templateTypeEventBuilder.detail;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 108), templateTypeEventBuilder.detail);
        }
        String str3 = templateTypeEventBuilder.extra;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 4), templateTypeEventBuilder.extra);
        }
        return jSONObject;
    }
}
