/*
 * Macro that splits a JSON array, given as text in the first argument, into groups of the size
 * given in the second. Each group is wrapped in an object under one decoded key.
 */
package com.bytedance.adsdk.macro;

import app.encoded.strings.secondary.decoder.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonChunker implements MacroFunction {

    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length != 2) {
            return null;
        }
        String listJson = String.valueOf(args[0]);
        JSONArray chunkerJson = new JSONArray();
        try {
            JSONArray jsonArray = new JSONArray(listJson);
            int chunkSize = Integer.parseInt(String.valueOf(args[1]));
            // Example: 5 elements with size 2 give three chunks holding 2, 2 and 1 elements.
            // optJSONObject yields null for any element that is not an object.
            for (int i = 0; i < jsonArray.length(); i += chunkSize) {
                JSONObject chunk = new JSONObject();
                JSONArray chunkList = new JSONArray();
                for (int j = 0; j < chunkSize && (i + j) < jsonArray.length(); j++) {
                    chunkList.put(jsonArray.optJSONObject(i + j));
                }
                chunk.put(TextDecoder.decodeString(new byte[]{}, 7), chunkList);
                chunkerJson.put(chunk);
            }
        } catch (Throwable e) {

        }

        // Any parse or JSON failure is swallowed, so the caller gets the chunks built so far, or
        // an empty array if the input never parsed.
        return chunkerJson;
    }

}
