/*
 * Maps CommercialEvent's status, rule type, event key, event value and request type to and from a
 * JSONObject. Parsing reads the ints with optInt, which gives 0 when a key is missing. It reads
 * the strings with optString and turns JSON nulls into empty text. Writing skips zero ints and
 * null or empty strings, and returns the object it filled.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.commercial.filter.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class CommercialEventParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        parseFields((CommercialEvent) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((CommercialEvent) jsonModel, jSONObject);
    }

    private static void parseFields(CommercialEvent commercialEvent, JSONObject jSONObject) {
        // A null source leaves the event as it was.
        if (jSONObject == null) {
            return;
        }
        // Both ints fall back to 0 when the key is missing or not numeric, so a stored 0 cannot
        // tell the two cases apart.
        commercialEvent.status = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 173));
        commercialEvent.ruleType = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 227));
        // A JSON null is read back as the text "null"; store it as empty.
        commercialEvent.eventKey = jSONObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 26));
        if (JSONObject.NULL.toString().equals(commercialEvent.eventKey)) {
            commercialEvent.eventKey = "";
        }
        commercialEvent.eventValue = jSONObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 75));
        if (JSONObject.NULL.toString().equals(commercialEvent.eventValue)) {
            commercialEvent.eventValue = "";
        }
        // requestType follows the same rule: 0 when it is missing or unreadable.
        commercialEvent.requestType = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 198));
    }

    private static JSONObject toJsonFields(CommercialEvent commercialEvent, JSONObject jSONObject) {
        // With no target a fresh object is made, so callers may pass null and use the returned
        // object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero ints are omitted: status 0 writes nothing, while status 2 writes one entry.
        if (commercialEvent.status != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 11), commercialEvent.status);
        }
        if (commercialEvent.ruleType != 0) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 26), commercialEvent.ruleType);
        }
        // Null or empty strings are omitted, including values cleared from JSON null on read.
        if (!(commercialEvent.eventKey == null || commercialEvent.eventKey.equals(""))) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 66), commercialEvent.eventKey);
        }
        if (!(commercialEvent.eventValue == null || commercialEvent.eventValue.equals(""))) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 41), commercialEvent.eventValue);
        }
        if (commercialEvent.requestType != 0) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 156), commercialEvent.requestType);
        }
        return jSONObject;
    }
}
