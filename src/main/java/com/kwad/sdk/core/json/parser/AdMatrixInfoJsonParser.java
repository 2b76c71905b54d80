/*
 * Maps an AdMatrixInfo to and from a JSONObject. parseJson and toJson cast the generic model and
 * pass it to the static helpers, so any other model type throws ClassCastException. Reading
 * rebuilds styles, adDataV2 and the tag list, and each nested model parses its own sub-object.
 * Writing puts the same three members back without any emptiness checks.
 */
package com.kwad.sdk.core.json.parser;

import app.runtime.protect.strings.decoder.StringDecoder;
import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillFromJson((AdMatrixInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel target, JSONObject json) {
        return toJsonObject((AdMatrixInfo) target, json);
    }

    private static void fillFromJson(AdMatrixInfo adMatrixInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Nested objects are replaced on each parse. Each one receives null from optJSONObject
        // when its key is missing or not an object.
        adMatrixInfo.styles = new AdMatrixInfo.Styles();
        adMatrixInfo.styles.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 63)));
        adMatrixInfo.adDataV2 = new AdMatrixInfo.AdDataV2();
        adMatrixInfo.adDataV2.parseJson(json.optJSONObject(TextDecoder.decodeText(new byte[]{}, 158)));
        adMatrixInfo.tag = new ArrayList();
        JSONArray jSONArrayTag = json.optJSONArray(TextDecoder.decodeText(new byte[]{}, 178));
        if (jSONArrayTag != null) {
            // One MatrixTag is added per index, even for a non-object entry that yields null, so
            // the list length always equals the array length.
            for (int i = 0; i < jSONArrayTag.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTagEntry = new AdMatrixInfo.MatrixTag();
                matrixTagEntry.parseJson(jSONArrayTag.optJSONObject(i));
                adMatrixInfo.tag.add(matrixTagEntry);
            }
        }
    }

    private static JSONObject toJsonObject(AdMatrixInfo adMatrixInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, TextDecoder.decodeText(new byte[]{}, 196), adMatrixInfo.styles);
        JsonUtils.putModel(json, TextDecoder.decodeText(new byte[]{}, 11), adMatrixInfo.adDataV2);
        JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 37), adMatrixInfo.tag);
        return json;
    }
}
