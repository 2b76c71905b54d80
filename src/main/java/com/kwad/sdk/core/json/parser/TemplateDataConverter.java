/*
 * Maps AdMatrixInfo.TemplateData to and from a JSONObject: two long timing values, show time and
 * delay time, plus a data string. readFields copies whichever keys are present and defaults the
 * rest to 0 or an empty string. writeFields emits only values that differ from those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import obfuscation.strings.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class TemplateDataConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdMatrixInfo.TemplateData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.TemplateData) jsonModel, jSONObject);
    }

    private static void readFields(AdMatrixInfo.TemplateData templateData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong gives 0 for a missing key; a numeric string such as "1500" is coerced to 1500.
        templateData.templateShowTime = jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[0], 241));
        templateData.templateDelayTime = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 207));
        templateData.data = jSONObject.optString(StringDecoder.decodeString(new byte[0], 189));
        // optString returns a JSON null value as the text "null", and this step turns it into "",
        // which matches the empty-string default for a missing key.
        if (JSONObject.NULL.toString().equals(templateData.data)) {
            templateData.data = "";
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.TemplateData templateData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (templateData.templateShowTime != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 251), templateData.templateShowTime);
        }
        if (templateData.templateDelayTime != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 71), templateData.templateDelayTime);
        }
        String data = templateData.data;
        // Null and empty data are both skipped, and both read back as an empty string.
        if (data != null && !data.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 222), templateData.data);
        }
        return jSONObject;
    }
}
