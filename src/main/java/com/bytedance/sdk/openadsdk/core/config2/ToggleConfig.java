/*
 * Holds two switches parsed from a JSON string, active defaulting to false and visible to true,
 * and writes them back as JSON. Empty input or malformed JSON returns these defaults instead of
 * throwing.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.strings.guard.decode.StringDecoder;

import stringguard.runtime.cipher.bytes.decode.ByteStringDecoder;

import org.json.JSONObject;

/**
 * 由两个开关组成的配置项
 */
public class ToggleConfig {
    public boolean active = false;
    public boolean visible = true;

    public static ToggleConfig fromJson(String value) {
        ToggleConfig config = new ToggleConfig();
        if (TextUtils.isEmpty(value)) {
            return config;
        }

        try {
            JSONObject data = new JSONObject(value);
            config.active = data.optBoolean(ByteStringDecoder.decodeString(new byte[]{}, 172), false);
            // A missing or non-boolean value keeps visible at true; optBoolean also accepts the
            // strings "true" and "false".
            config.visible = data.optBoolean(ByteStringDecoder.decodeString(new byte[]{}, 197), true);
        } catch (Throwable t) {

        }

        return config;
    }

    @Override
    @NonNull
    public String toString() {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decodeString(new byte[]{}, 193), active);
            data.put(ByteStringDecoder.decodeString(new byte[]{}, 51), visible);
            return data.toString();
        } catch (Throwable t) {

        }

        // Reached only if building the JSON throws, so callers get an empty string rather than
        // null.
        return "";
    }
}
