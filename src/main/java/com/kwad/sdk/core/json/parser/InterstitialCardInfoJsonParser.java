/*
 * Handles an InterstitialCardInfo, which holds two nested models and one boolean. The nested
 * models are read through their own parseJson and written with JsonUtil.putModel, while the
 * boolean goes through optBoolean and putValue. As in the other parsers, parseJson and toJson cast
 * the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.shield.text.codec.TextDecoder;

import app.guard.strings.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class InterstitialCardInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.InterstitialCardInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.InterstitialCardInfo) model, json);
    }

    /**
     * Every parse of a non-null json replaces both nested objects with new instances, even when
     * their keys are absent; whatever optJSONObject returns for a missing or non-object value,
     * which is null, is passed to the nested parseJson.
     */
    private static void parseFields(AdMatrixInfo.InterstitialCardInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        info.interactionInfo.parseJson(json.optJSONObject(TextDecoder.decode(new byte[]{}, 199)));
        info.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        info.cycleAggregateInfo.parseJson(json.optJSONObject(TextDecoder.decode(new byte[]{}, 123)));
        // The fallback for closeAfterClick comes from new Boolean(String): it is true only if the
        // decoded text equals "true" ignoring case, and false for any other text.
        info.closeAfterClick = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 152), new Boolean(StringDecoder.decodeString(new byte[]{}, 238)).booleanValue());
    }

    /**
     * Unlike the flat parsers, this writes all three entries with no default check, so a false
     * closeAfterClick is still put into the output.
     */
    private static JSONObject buildJson(AdMatrixInfo.InterstitialCardInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtil.putModel(json, TextDecoder.decode(new byte[]{}, 83), info.interactionInfo);
        com.kwad.sdk.utils.JsonUtil.putModel(json, TextDecoder.decode(new byte[]{}, 106), info.cycleAggregateInfo);
        com.kwad.sdk.utils.JsonUtil.putValue(json, TextDecoder.decode(new byte[]{}, 14), info.closeAfterClick);
        return json;
    }
}
