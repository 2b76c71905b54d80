/*
 * Converts a crash back-trace element between its model fields and a JSONObject, in both
 * directions. The two public overrides only cast the generic JsonModel to BackTraceElement and
 * pass it to the private static helpers, so passing any other model type throws
 * ClassCastException. Reading fills three strings, a long, an int and a boolean from optional
 * lookups. Writing emits only the fields that differ from their empty, zero or false defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decode.StringDecoder;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class BackTraceElementJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((BackTraceElement) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((BackTraceElement) jsonModel, json);
    }

    /**
     * A null json leaves every field of the element untouched. Missing keys give an empty string
     * for the strings, 0 for the numbers and false for the flag, following the opt* lookups.
     */
    private static void parseFields(BackTraceElement backTraceElement, JSONObject json) {
        if (json != null) {
            backTraceElement.mLine = json.optString(ByteStringDecoder.decode(new byte[]{}, 51));
            // optString renders a JSON null as the text "null". This resets that case, and a
            // literal "null" string, to empty so callers see one empty value.
            if (JSONObject.NULL.toString().equals(backTraceElement.mLine)) {
                backTraceElement.mLine = "";
            }
            backTraceElement.mMethodName = json.optString(StringDecoder.decode(new byte[]{}, 186));
            if (JSONObject.NULL.toString().equals(backTraceElement.mMethodName)) {
                backTraceElement.mMethodName = "";
            }
            backTraceElement.mFileName = json.optString(StringDecoder.decode(new byte[]{}, 241));
            if (JSONObject.NULL.toString().equals(backTraceElement.mFileName)) {
                backTraceElement.mFileName = "";
            }
            backTraceElement.mLineNumber = json.optLong(StringDecoder.decode(new byte[]{}, 107));
            backTraceElement.mIndex = json.optInt(StringDecoder.decode(new byte[]{}, 195));
            backTraceElement.mNeedClustering = json.optBoolean(StringDecoder.decode(new byte[]{}, 84));
        }
    }

    /**
     * Writes into the caller's object when one is given and returns that same instance; otherwise
     * it builds and returns a new one. Example: an element with mLineNumber 42 and mIndex 0 gets
     * the line-number entry but no index entry.
     */
    private static JSONObject buildJson(BackTraceElement backTraceElement, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String line = backTraceElement.mLine;
        if (line != null && !line.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 245), backTraceElement.mLine);
        }
        String methodName = backTraceElement.mMethodName;
        if (methodName != null && !methodName.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 103), backTraceElement.mMethodName);
        }
        String fileName = backTraceElement.mFileName;
        if (fileName != null && !fileName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 33), backTraceElement.mFileName);
        }
        if (backTraceElement.mLineNumber != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 60), backTraceElement.mLineNumber);
        }
        if (backTraceElement.mIndex != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 66), backTraceElement.mIndex);
        }
        if (backTraceElement.mNeedClustering) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 122), backTraceElement.mNeedClustering);
        }
        return json;
    }
}
