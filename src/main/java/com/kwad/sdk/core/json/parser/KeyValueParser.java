/*
 * Serializes a PlaySegmentItem's string key and integer value to a JSONObject and back. The string
 * follows the same rule as the integer: its default, empty or 0, is skipped on write and restored
 * on read when the key is absent.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.payload.PlaySegmentItem;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class KeyValueParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        PlaySegmentItem playSegmentItem = (PlaySegmentItem) jsonModel;
        if (jsonObject == null) {
            return;
        }
        playSegmentItem.key = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 226));
        // Collapses the "null" text that optString yields for a JSON null into an empty key.
        if (JSONObject.NULL.toString().equals(playSegmentItem.key)) {
            playSegmentItem.key = "";
        }
        // optInt accepts a numeric string such as "7" and stores it as 7, while a non-numeric
        // value becomes 0.
        playSegmentItem.value = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 183));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        PlaySegmentItem playSegmentItem = (PlaySegmentItem) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (playSegmentItem.key != null && !playSegmentItem.key.equals("")) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 200), playSegmentItem.key);
        }
        if (playSegmentItem.value != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 223), playSegmentItem.value);
        }
        return jsonObject;
    }
}
