/*
 * Moves a geographic record (latitude, longitude, range and rate) between a KGeoInfo model and
 * JSON. parseJson reads all four fields. toJson writes only the non-zero ones and returns the
 * target object, creating it when null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class KGeoInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseGeoInfo((KGeoInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildGeoInfo((KGeoInfo) jsonModel, jSONObject);
    }

    /**
     * latitude and longitude come from optDouble and become NaN when absent. range and rate come
     * from optInt and become 0. An empty object therefore yields NaN coordinates and zero
     * integers.
     */
    private static void parseGeoInfo(KGeoInfo kGeoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        kGeoInfo.latitude = jSONObject.optDouble(StringDecoder.decodeString(new byte[0], 120));
        kGeoInfo.longitude = jSONObject.optDouble(StringDecoder.decodeString(new byte[0], 184));
        kGeoInfo.range = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 223));
        kGeoInfo.rate = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 119));
    }

    /**
     * Zero is treated as unset, so a point at latitude 0.0 is omitted. Reading that output back
     * gives NaN for the latitude rather than 0.0.
     */
    private static JSONObject buildGeoInfo(KGeoInfo kGeoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (kGeoInfo.latitude != 0.0d) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 118), kGeoInfo.latitude);
        }
        if (kGeoInfo.longitude != 0.0d) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 189), kGeoInfo.longitude);
        }
        if (kGeoInfo.range != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 30), kGeoInfo.range);
        }
        if (kGeoInfo.rate != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 237), kGeoInfo.rate);
        }
        return jSONObject;
    }
}
