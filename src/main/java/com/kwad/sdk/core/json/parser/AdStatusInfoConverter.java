/*
 * Copies the load and download status of an AdStatusInfo to and from a JSONObject. The interface
 * methods cast the generic model and hand off to static helpers. Reading uses opt* calls whose
 * missing-key results are false or zero. Writing leaves out each field that equals that same
 * default, so reading the output back gives the original values.
 */
package com.kwad.sdk.core.json.parser;

import app.protect.text.codec.impl.StringDecoder;
import com.guard.runtime.strings.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdStatusInfo} fields from and to JSON.
 */
public final class AdStatusInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast fails with ClassCastException for any model that is not an AdStatusInfo.
        fillFromJson((AdStatusInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdStatusInfo) model, json);
    }

    private static void fillFromJson(AdStatusInfo info, JSONObject json) {
        // A null json leaves the existing field values in place.
        if(json != null) {
            info.loadFromCache = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 23));
            // optLong returns 0 when the key is absent or its value is not numeric.
            info.loadDataTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 199));
            info.downloadFinishTime = json.optLong(StringCipher.decodeString(new byte[]{}, 50));
            info.downloadType = json.optInt(StringCipher.decodeString(new byte[]{}, 249));
            info.downloadSize = json.optLong(StringDecoder.decodeString(new byte[]{}, 85));
            info.downloadStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 79));
        }

    }

    private static JSONObject toJson(AdStatusInfo info, JSONObject json) {
        JSONObject result = json;
        // A non-null json is filled in place and is also the returned object.
        if(json == null) {
            result = new JSONObject();
        }

        // Only true is stored, because a missing key already reads back as false.
        if(info.loadFromCache) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 187), info.loadFromCache);
        }

        // Zero times and sizes are omitted; fillFromJson turns a missing key back into 0.
        if(info.loadDataTime != 0L) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 173), info.loadDataTime);
        }

        if(info.downloadFinishTime != 0L) {
            JsonUtils.putValue(result, StringCipher.decodeString(new byte[]{}, 221), info.downloadFinishTime);
        }

        // Type and status follow the same rule: a 0 int is left out.
        if(info.downloadType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 100), info.downloadType);
        }

        if(info.downloadSize != 0L) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 112), info.downloadSize);
        }

        if(info.downloadStatus != 0) {
            JsonUtils.putValue(result, StringCipher.decodeString(new byte[]{}, 201), info.downloadStatus);
        }

        return result;
    }
}
