// Stand-in for the ad SDK's payload cipher (com.bytedance.sdk.component.utils.StringCodec): the SDK's key can't be had, so stored and sent text is
// carried as Base64 of its UTF-8 bytes; decode reverses encode.
package com.bytedance.sdk.component.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return plain;
        }
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Encodes a JSON value's text. */
    public static String encode(org.json.JSONObject json) {
        return encode(json == null ? null : json.toString());
    }

    public static String decode(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return encoded;
        }
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notEncoded) {
            return null;
        }
    }

    /** Gives the plain text of a value that may come encoded or plain. */
    public static String normalize(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        String t = value.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            return value;
        }
        String plain = decode(value);
        return plain == null ? value : plain;
    }

    /** A JSON value is already in its plain form. */
    public static org.json.JSONObject normalize(org.json.JSONObject json) {
        return json;
    }

    /** The JSON form of a body sent without the SDK's cipher: the text's own object, or null when it holds none. */
    public static org.json.JSONObject toJson(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return null;
        }
        try {
            return new org.json.JSONObject(plain);
        } catch (org.json.JSONException notJson) {
            return null;
        }
    }
}
