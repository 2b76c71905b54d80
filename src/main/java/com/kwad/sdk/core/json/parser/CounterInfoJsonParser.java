/*
 * Maps the single integer visibility field of VisibilityParams to and from a JSONObject through
 * the JsonParser2 pair parseJson and toJson. Both entry points cast the model, so passing any
 * other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.core.webview.tachikoma.handler.VisibilityHandler.VisibilityParams;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class CounterInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        fillCounterInfo((VisibilityParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildCounterInfoJson((VisibilityParams) jsonModel, jSONObject);
    }

    /**
     * A null object leaves the model untouched, and a missing key sets visibility to 0 because
     * optInt falls back to 0.
     */
    private static void fillCounterInfo(VisibilityParams visibilityParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        visibilityParams.visibility = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 239));
    }

    private static JSONObject buildCounterInfoJson(VisibilityParams visibilityParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int visibility = visibilityParams.visibility;
        // Zero is skipped to match the parse default, so a model with visibility 0 writes no key
        // and reads back as 0.
        if (visibility != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 2), visibility);
        }
        return jSONObject;
    }
}
