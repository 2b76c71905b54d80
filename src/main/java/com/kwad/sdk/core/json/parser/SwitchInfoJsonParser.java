/*
 * Moves the boolean enabled field of TachikomaSwitchInfo to and from a JSONObject through the
 * JsonParser2 methods. Both methods cast the model, which fails with ClassCastException for other
 * types.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.core.webview.tachikoma.model.TachikomaSwitchInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SwitchInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        fillSwitchInfo((TachikomaSwitchInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildSwitchInfoJson((TachikomaSwitchInfo) jsonModel, jSONObject);
    }

    private static void fillSwitchInfo(TachikomaSwitchInfo tachikomaSwitchInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
        tachikomaSwitchInfo.enabled = jSONObject.optBoolean(oO.oO0Ooo(new byte[]{}, 96));
    }

    private static JSONObject buildSwitchInfoJson(TachikomaSwitchInfo tachikomaSwitchInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean enabled = tachikomaSwitchInfo.enabled;
        // Only true is written. False is omitted, and parsing the missing key back yields false
        // again.
        if (enabled) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 51), enabled);
        }
        return jSONObject;
    }
}
