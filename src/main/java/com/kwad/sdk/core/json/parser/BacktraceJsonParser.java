/*
 * Converts a Backtrace model to and from org.json: parseJson and toJson cast the generic JsonModel
 * and delegate to the static read and write helpers. Reading rebuilds the element list by handing
 * each array entry to BackTraceElement.parseJson and then reads the frame number. Writing stores
 * the list as it is and adds the frame value only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.crash.message.Backtrace;
import com.kwad.sdk.utils.JsonUtils;
import com.stringcodec.runtime.primary.TextDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import stringcodec.runtime.secondary.decoder.impl.StringDecoder;

public final class BacktraceJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // A model of any other type fails here with a ClassCastException.
        read((Backtrace) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return write((Backtrace) model, jsonObject);
    }

    private static void read(Backtrace json, JSONObject jsonElement) {
        if (jsonElement == null) {
            return;
        }
        // The list is replaced before the array is looked up, so for any non-null input the old
        // contents are dropped and the list is left empty when the key is missing.
        json.mBacktraces = new ArrayList<>();
        JSONArray jsonArray = jsonElement.optJSONArray(TextDecoder.decodeString(new byte[0], 92));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                BackTraceElement backTraceElement = new BackTraceElement();
                // optJSONObject yields null for an entry that is not a JSON object, and that null
                // is passed on to BackTraceElement.parseJson as is.
                backTraceElement.parseJson(jsonArray.optJSONObject(i));
                json.mBacktraces.add(backTraceElement);
            }
        }

        json.mFrame = jsonElement.optInt(TextDecoder.decodeString(new byte[0], 255));
    }

    private static JSONObject write(Backtrace json, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 253), json.mBacktraces);
        // A zero frame is left out; optInt in read also yields 0 when a key is absent.
        if (json.mFrame != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 76), json.mFrame);
        }
        return jsonObject;
    }
}
