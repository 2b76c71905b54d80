/*
 * Converts the four int settings of a StreamRequest.StreamInfo (stream type, buffer size, bitrate,
 * quality) to and from JSON. The overrides cast the JsonModel and pass it to the static helpers.
 * Reading assigns all four fields from optional lookups, and writing emits only the non-zero ones.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.StreamRequest;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decode.StringDecoder;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class StreamInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((StreamRequest.StreamInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((StreamRequest.StreamInfo) jsonModel, json);
    }

    /**
     * Each field is read on its own, so a JSON object holding only one entry sets that field and
     * resets the other three to 0.
     */
    private static void parseFields(StreamRequest.StreamInfo streamInfo, JSONObject json) {
        if (json != null) {
            streamInfo.streamType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 105));
            streamInfo.bufferSize = json.optInt(StringDecoder.decode(new byte[]{}, 208));
            streamInfo.bitrate = json.optInt(StringDecoder.decode(new byte[]{}, 216));
            streamInfo.quality = json.optInt(StringDecoder.decode(new byte[]{}, 63));
        }
    }

    /**
     * Example: streamType 2, bufferSize 0, bitrate 800 and quality 0 yield an object with two
     * entries. All four at zero yield an empty object, or leave the caller's object unchanged.
     */
    private static JSONObject buildJson(StreamRequest.StreamInfo streamInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (streamInfo.streamType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 20), streamInfo.streamType);
        }
        if (streamInfo.bufferSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 44), streamInfo.bufferSize);
        }
        if (streamInfo.bitrate != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 10), streamInfo.bitrate);
        }
        if (streamInfo.quality != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 132), streamInfo.quality);
        }
        return json;
    }
}
