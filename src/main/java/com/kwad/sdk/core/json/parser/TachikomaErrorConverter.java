/*
 * Maps a TkResult's template id, error code, error reason and result type to and from a JSONObject
 * through the JsonParser2 interface, whose two methods cast the model and delegate to one static
 * reader and one static writer. Reading uses org.json's opt lookups, so missing keys yield 0 or an
 * empty string; writing skips fields still at those defaults, so a written object read back
 * restores the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.core.webview.tachikoma.model.TkResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

/** Reads and writes {@link TkResult} as JSON. */
public final class TachikomaErrorConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is not a TkResult.
        readErrorInfo((TkResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeErrorInfo((TkResult) model, json);
    }

    private static void readErrorInfo(TkResult tkResult, JSONObject json) {
        // A null object leaves every field of the model as it was.
        if (json == null) {
            return;
        }
        tkResult.templateId = json.optString(oO0Ooo.oO0Ooo(new byte[]{}, 197));
        // optString yields the text "null" for a JSON null value, so this folds both that and a
        // literal "null" string into an empty string, matching what the writer omits.
        if (JSONObject.NULL.toString().equals(tkResult.templateId)) {
            tkResult.templateId = "";
        }
        tkResult.errorCode = json.optInt(oO.oO0Ooo(new byte[]{}, 113));
        tkResult.errorReason = json.optString(oO.oO0Ooo(new byte[]{}, 159));
        if (JSONObject.NULL.toString().equals(tkResult.errorReason)) {
            tkResult.errorReason = "";
        }
        tkResult.resultType = json.optInt(oO.oO0Ooo(new byte[]{}, 134));
    }

    private static JSONObject writeErrorInfo(TkResult tkResult, JSONObject json) {
        // With no target object a new one is made; otherwise the fields are added to the caller's
        // object, which is the one returned.
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = tkResult.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 35), tkResult.templateId);
        }
        if (tkResult.errorCode != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 11), tkResult.errorCode);
        }
        String errorReason = tkResult.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 254), tkResult.errorReason);
        }
        if (tkResult.resultType != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 39), tkResult.resultType);
        }
        return json;
    }
}
