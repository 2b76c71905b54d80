/*
 * Maps a ReportPayload to and from a JSONObject: a total count and a list of PlaySegmentItem
 * objects, each of which parses its own JSON entry. Keys come from decode calls made at each use.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.payload.PlaySegmentItem;
import com.kwad.sdk.report.payload.ReportPayload;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import protect.strings.cipher.runtime.support.StringCipher;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaySegmentJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((ReportPayload) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ReportPayload) model, json);
    }

    /**
     * A null json returns with object untouched; otherwise total defaults to 0 and items to an
     * empty list when their keys are missing or of the wrong type.
     */
    private static void fromJson(ReportPayload object, JSONObject json) {
        if (json == null) {
            return;
        }

        object.total = json.optInt(StringCipher.decipher(new byte[]{}, 0));
        object.items = new ArrayList();
        JSONArray jSONArray = json.optJSONArray(StringCipher.decipher(new byte[]{}, 206));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                PlaySegmentItem playSegmentItem = new PlaySegmentItem();
                // A non-object element arrives here as null, and the item is still added, so
                // items.size() matches the array length.
                playSegmentItem.parseJson(jSONArray.optJSONObject(i));
                object.items.add(playSegmentItem);
            }
        }
    }

    private static JSONObject toJson(ReportPayload object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // total is omitted when 0, so a zero value and a missing key parse back alike, while items
        // is always handed to putValue.
        if (object.total != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 197), object.total);
        }
        JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 174), object.items);
        return json;
    }
}
