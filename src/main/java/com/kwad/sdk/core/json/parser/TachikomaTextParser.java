/*
 * Moves a single text field between a TachikomaTextInfo model and JSON. parseJson stores the
 * string and maps an absent key or a JSON null to the empty string. toJson writes the text back
 * only when it is neither null nor empty, so empty text and missing text round-trip to the same
 * state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaTextInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class TachikomaTextParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseTachikomaText((TachikomaTextInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildTachikomaText((TachikomaTextInfo) jsonModel, jSONObject);
    }

    private static void parseTachikomaText(TachikomaTextInfo tachikomaTextInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaTextInfo.text = jSONObject.optString(StringDecoder.decodeString(new byte[0], 170));
        // optString renders JSON null as the text of JSONObject.NULL, and this check turns that
        // into an empty string. A real text that reads exactly like that literal is blanked too.
        if (JSONObject.NULL.toString().equals(tachikomaTextInfo.text)) {
            tachikomaTextInfo.text = "";
        }
    }

    private static JSONObject buildTachikomaText(TachikomaTextInfo tachikomaTextInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String text = tachikomaTextInfo.text;
        if (text != null && !text.equals("")) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 247), tachikomaTextInfo.text);
        }
        return jSONObject;
    }
}
