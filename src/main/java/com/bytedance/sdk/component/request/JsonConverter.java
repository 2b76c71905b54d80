/*
 * Wraps a Serializer with a check that every JSON string passing through, in either direction,
 * starts and ends with fixed decoded markers. JSONObject targets, and JSONObject or JSONArray
 * values, skip the delegate and use org.json directly; every other type goes through the
 * Serializer.
 */
package com.bytedance.sdk.component.request;

import com.strings.decoder.alt.AltStringDecoder;

import java.lang.reflect.Type;

import strings.runtime.decoder.core.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter {

    private Serializer delegate;

    private JsonConverter(Serializer names) {
        this.delegate = names;
    }

    public static JsonConverter create(Serializer names) {
        return new JsonConverter(names);
    }

    public <T> T fromJson(String names, Type value) throws JSONException {
        // Validation runs before parsing, so a null input fails here with a NullPointerException
        // from startsWith.
        checkJson(names);
        if (value.equals(JSONObject.class) || (value instanceof Class && JSONObject.class.isAssignableFrom((Class) value))) {
            return (T) new JSONObject(names);
        }
        return delegate.deserialize(names, value);
    }

    public <T> String toJson(T value) {
        if (value == null) return StringDecoder.decodeString(new byte[]{}, 66);
        String names;
        if (value instanceof JSONObject || value instanceof JSONArray) {
            names = value.toString();
        } else {
            names = delegate.serialize(value);
        }
        checkJson(names);
        return names;
    }

    private static void checkJson(String name) {
        if (!name.startsWith(AltStringDecoder.decodeString(new byte[]{}, 124)) || !name.endsWith(AltStringDecoder.decodeString(new byte[]{}, 167))) {
            // The failure is handed to Logger2.rethrowIfEnabled instead of being thrown here, so a
            // string that fails the check may still be parsed or returned.
            Logger2.rethrowIfEnabled(new IllegalArgumentException(AltStringDecoder.decodeString(new byte[]{}, 78).concat(name)));
        }
    }
}
