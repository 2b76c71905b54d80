/*
 * Holds one remote configuration object and three integer settings read from it, all in static
 * fields shared across the process. Data arrives through parseData, which goes two nested levels
 * into a response, or through readData(CacheStore), which parses a stored string. Both paths end
 * in the private readData, which ignores null or empty objects. reportConfig writes the held
 * object back to the store and does nothing until a load has succeeded.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.text.codec.runtime.TextDecoder;

import runtime.strings.codec.decode.bytes.ByteDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigCache {
    private static JSONObject dataBeans;
    private static int sortModel;
    private static int readFirst;
    private static int unionOn;

    /**
     * An empty object returns early, so earlier values stay in place rather than being cleared.
     */
    private static void readData(JSONObject jSONObject) {
        if (jSONObject != null) {
            if (jSONObject.length() <= 0) {
                return;
            }
            unionOn = jSONObject.optInt(ByteDecoder.decode(new byte[]{}, 255));
            sortModel = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 187));
            readFirst = jSONObject.optInt(ByteDecoder.decode(new byte[]{}, 96));

            // The whole object is kept so reportConfig can write it to the store later.
            dataBeans = jSONObject;

        }

    }

    public static void readData(CacheStore cacheStore) {
        if (cacheStore != null) {
            try {
                // The empty-string default makes the JSONObject constructor throw, and the catch
                // below absorbs it, so a missing entry leaves the state unchanged.
                String unionConfig = cacheStore.getString(ByteDecoder.decode(new byte[]{}, 128), "");
                JSONObject jSONObject = new JSONObject(unionConfig);
                readData(jSONObject);
            } catch (JSONException e) {
                // a missing or malformed cached value is ignored
            }
        }
    }

    public static void reportConfig(CacheStore cacheStore) {
        if (cacheStore != null && dataBeans != null) {
            cacheStore.putString(ByteDecoder.decode(new byte[]{}, 248), dataBeans.toString());
        }
    }

    /**
     * If either nested level is missing, this returns without touching the held state.
     */
    public static void parseData(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        JSONObject jSONObject2 = jSONObject.optJSONObject(ByteDecoder.decode(new byte[]{}, 23));
        if (jSONObject2 == null) {
            return;
        }

        JSONObject jSONObject3 = jSONObject2.optJSONObject(TextDecoder.decodeString(new byte[]{}, 247));
        readData(jSONObject3);
    }
}
