/*
 * Converts an AdReportInfo to and from a JSONObject. The two JsonParser2 entry points cast the
 * model and pass it to static helpers: reading copies the report id and source as strings, and
 * writing adds only those that are set. Every key comes from a helper call on an empty byte array
 * and a number, not from a literal.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.model.AdReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class AdReportInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        parseFields((AdReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((AdReportInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdReportInfo adReportInfo, JSONObject jSONObject) {
        // A null source leaves every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        // A JSON null is read back as the text "null"; store it as empty.
        adReportInfo.reportId = jSONObject.optString(oO.oO0Ooo(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(adReportInfo.reportId)) {
            adReportInfo.reportId = "";
        }
        adReportInfo.reportSource = jSONObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(adReportInfo.reportSource)) {
            adReportInfo.reportSource = "";
        }
    }

    private static JSONObject toJsonFields(AdReportInfo adReportInfo, JSONObject jSONObject) {
        // With no target a fresh object is made, so callers may pass null and use the returned
        // object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty values are left out, so an id that was cleared on read, for example from a
        // JSON null, adds no entry.
        if (!(adReportInfo.reportId == null || adReportInfo.reportId.equals(""))) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 64), adReportInfo.reportId);
        }
        if (!(adReportInfo.reportSource == null || adReportInfo.reportSource.equals(""))) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 41), adReportInfo.reportSource);
        }
        return jSONObject;
    }
}
