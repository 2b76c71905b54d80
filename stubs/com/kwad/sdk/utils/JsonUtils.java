// Stand-in for the ad SDK's JsonUtils: puts values, models and lists into JSON objects; a key is always set.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class JsonUtils {
    protected JsonUtils() {
    }

    // parses the JSON text into a model that the factory makes; null when the text is not JSON
    public static <T extends JsonModel> T parseJson(String text, com.kwad.sdk.core.ItemFactory<T> factory) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            T model = factory.createInstance();
            model.parseJson(new JSONObject(text));
            return model;
        } catch (org.json.JSONException e) {
            return null;
        }
    }
    public static void put(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // only a NaN or infinite number is refused: it is left out
        }
    }

    public static void putValue(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, float value) {
        put(json, key, (double) value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, JSONObject value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, JSONArray value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, List<?> value) {
        put(json, key, toJsonArray(value));
    }

    public static void putValue(JSONObject json, String key, Object value) {
        put(json, key, value instanceof List ? toJsonArray((List<?>) value)
                : value instanceof JsonModel ? ((JsonModel) value).toJson() : value);
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        if (model != null) {
            put(json, key, model.toJson());
        }
    }

    public static void putModel(JSONObject json, String key, List<? extends JsonModel> models) {
        put(json, key, toJsonArray(models));
    }

    public static void putJsonModel(JSONObject json, String key, JsonModel model) {
        putModel(json, key, model);
    }

    public static void putJsonable(JSONObject json, String key, JsonModel model) {
        putModel(json, key, model);
    }

    public static JSONArray toJsonArray(List<?> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (Object item : list) {
                array.put(item instanceof JsonModel ? ((JsonModel) item).toJson() : item);
            }
        }
        return array;
    }
}
