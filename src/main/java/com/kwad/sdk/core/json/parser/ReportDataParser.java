/*
 * Moves the string payload of a ReportData between the model and a JSONObject. On write, an empty
 * or null payload produces no key at all, and on read an absent key yields an empty payload.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.ReportDataHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportDataParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        ReportDataHandler.ReportData reportData = (ReportDataHandler.ReportData) jsonModel;
        if (jsonObject == null) {
            return;
        }
        reportData.data = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 14));
        // Treats the text "null", which optString produces for a JSON null, as no payload.
        if (JSONObject.NULL.toString().equals(reportData.data)) {
            reportData.data = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        ReportDataHandler.ReportData reportData = (ReportDataHandler.ReportData) jsonModel;
        // When no object is passed in, a new one is created and returned, so the caller gets a
        // non-null result either way.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (reportData.data != null && !reportData.data.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 119), reportData.data);
        }
        return jsonObject;
    }
}
