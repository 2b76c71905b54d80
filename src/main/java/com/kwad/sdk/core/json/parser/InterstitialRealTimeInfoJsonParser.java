/*
 * Maps an InterstitialRealTimeInfo's two long values and its materialUrl string to and from a
 * JSONObject. parseJson and toJson cast the generic model to that type and delegate to static
 * helpers. The text field gets extra handling: reading turns a JSON null into an empty string, and
 * writing leaves out null or empty text, so an empty URL is never emitted.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.shield.text.codec.TextDecoder;

import org.json.JSONObject;

public final class InterstitialRealTimeInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((InterstitialRealTimeInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((InterstitialRealTimeInfo) model, json);
    }

    /**
     * Does nothing when json is null. renderType and monitorIndex read as 0 when missing or not
     * numeric, and optString returns an empty string for a missing key.
     */
    private static void parseFields(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        interstitialRealTimeInfo.renderType = json.optLong(TextDecoder.decode(new byte[]{}, 237));
        interstitialRealTimeInfo.monitorIndex = json.optLong(TextDecoder.decode(new byte[]{}, 76));
        interstitialRealTimeInfo.materialUrl = json.optString(TextDecoder.decode(new byte[]{}, 235));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(interstitialRealTimeInfo.materialUrl)) {
            // Both a JSON null and the literal string value "null" end up as an empty materialUrl
            // here.
            interstitialRealTimeInfo.materialUrl = "";
        }
    }

    /**
     * Reuses the passed object or creates one; renderType and monitorIndex are written only when
     * nonzero.
     */
    private static JSONObject buildJson(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (interstitialRealTimeInfo.renderType != 0) {
            com.kwad.sdk.utils.JsonUtil.putValue(json, TextDecoder.decode(new byte[]{}, 183), interstitialRealTimeInfo.renderType);
        }
        if (interstitialRealTimeInfo.monitorIndex != 0) {
            com.kwad.sdk.utils.JsonUtil.putValue(json, TextDecoder.decode(new byte[]{}, 29), interstitialRealTimeInfo.monitorIndex);
        }
        String materialUrl = interstitialRealTimeInfo.materialUrl;
        // A null or empty URL is skipped. For example, a JSON null read in becomes "" and is then
        // not written, so a round trip drops the key instead of writing the text "null".
        if (materialUrl != null && !materialUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtil.putValue(json, TextDecoder.decode(new byte[]{}, 61), interstitialRealTimeInfo.materialUrl);
        }
        return json;
    }
}
