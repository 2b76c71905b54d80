// Stand-in for the template engine's JSON helper (com.bytedance.adsdk.ugeno.util.JsonUtils).
package com.bytedance.adsdk.ugeno.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject parseObject(String text, JSONObject def) {
        if (text == null || text.isEmpty()) {
            return def;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return def;
        }
    }

    /** Copies every key of from into into; nested objects are merged the same way. */
    public static void merge(JSONObject into, JSONObject from) {
        if (into == null || from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = from.opt(key);
            try {
                Object old = into.opt(key);
                if (old instanceof JSONObject && value instanceof JSONObject) {
                    merge((JSONObject) old, (JSONObject) value);
                } else {
                    into.put(key, value);
                }
            } catch (JSONException ignored) {
            }
        }
    }
}
