/*
 * Converts a ShowRecord's show count and last show time to and from JSON for JsonParser2. Each
 * interface method casts the generic model to ShowRecord and delegates to a static helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.frequency.ShowRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.runtime.StringDecoder;

import protect.strings.runtime.keyed.decoder.ByteStringDecoder;

import org.json.JSONObject;

public final class CounterInfoJsonParser2 implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCounterFields((ShowRecord) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toCounterJson((ShowRecord) jsonModel, jsonObject);
    }

    private static void parseCounterFields(ShowRecord showRecord, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Absent keys overwrite the fields with 0 and 0L through the optInt and optLong defaults;
        // earlier values are not kept.
        showRecord.showCount = jsonObject.optInt(ByteStringDecoder.decode(new byte[]{}, 211));
        showRecord.lastShowTime = jsonObject.optLong(ByteStringDecoder.decode(new byte[]{}, 103));
    }

    private static JSONObject toCounterJson(ShowRecord showRecord, JSONObject jsonObject) {
        // A null target gets a new object; otherwise the fields are added to the caller's object,
        // which is also the return value.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero values are skipped. A record with count 0 and time 0 therefore adds nothing, and
        // reading that output back gives the same zeros.
        if (showRecord.showCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 91), showRecord.showCount);
        }
        if (showRecord.lastShowTime != 0) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decode(new byte[]{}, 149), showRecord.lastShowTime);
        }
        return jsonObject;
    }
}
