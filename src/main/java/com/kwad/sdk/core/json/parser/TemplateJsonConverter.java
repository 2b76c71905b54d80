/*
 * Maps a TachikomaTemplateModel's templateId string to and from JSON for JsonParser2. parseJson
 * and toJson cast the generic model and delegate to the helpers, so a model of another type raises
 * a ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaTemplateModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class TemplateJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillTemplate((TachikomaTemplateModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return templateToJson((TachikomaTemplateModel) jsonModel, jSONObject);
    }

    /**
     * A null object is skipped. Otherwise templateId is always replaced and becomes "" when the
     * key is missing, and a JSON null, which optString returns as "null", is also turned into "".
     */
    private static void fillTemplate(TachikomaTemplateModel tachikomaTemplateModel, JSONObject jSONObject) {
        if (jSONObject != null) {
            tachikomaTemplateModel.templateId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 187));
            if (JSONObject.NULL.toString().equals(tachikomaTemplateModel.templateId)) {
                tachikomaTemplateModel.templateId = "";
            }
        }
    }

    private static JSONObject templateToJson(TachikomaTemplateModel tachikomaTemplateModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty templateId writes no key at all.
        if (tachikomaTemplateModel.templateId != null && !tachikomaTemplateModel.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 68), tachikomaTemplateModel.templateId);
        }
        return jSONObject;
    }
}
