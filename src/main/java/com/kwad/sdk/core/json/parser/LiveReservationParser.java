/*
 * Converts the two button titles of a live-reservation play-end model to and from JSON. parseJson
 * reads each title with its own fallback string. Unlike the zero-skipping parsers beside it,
 * toJson always writes both titles.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class LiveReservationParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseReservationEnd((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildReservationEnd((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jSONObject);
    }

    private static void parseReservationEnd(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The two-argument optString returns the decoded fallback only when the key is absent. A
        // value present as JSON null comes back as the text null, and this method keeps that text
        // rather than blanking it.
        liveReservationPlayEndInfo.detailBtnTitle = jSONObject.optString(StringDecoder.decodeString(new byte[0], 247), new String(StringDecoder.decodeString(new byte[0], 245)));
        liveReservationPlayEndInfo.reservationBtnTitle = jSONObject.optString(ByteStringDecoder.decode(new byte[0], 29), new String(StringDecoder.decodeString(new byte[0], 74)));
    }

    private static JSONObject buildReservationEnd(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both titles are written unconditionally, even when empty or null. What an empty or null
        // title turns into is left to JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 188), liveReservationPlayEndInfo.detailBtnTitle);
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 5), liveReservationPlayEndInfo.reservationBtnTitle);
        return jSONObject;
    }
}
