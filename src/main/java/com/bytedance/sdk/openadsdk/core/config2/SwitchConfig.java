/*
 * Converts a JSON string into four public boolean switches plus a private flag, and back again.
 * Parsing never throws: empty input or bad JSON leaves every switch false. When the private flag
 * is true, parsing also creates the native library directory as a side effect.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.util.NativeLibLoader;
import com.strings.guard.decode.StringDecoder;

import stringguard.runtime.cipher.bytes.decode.ByteStringDecoder;

import org.json.JSONObject;

public class SwitchConfig {
    public boolean cacheEnabled = false;
    public boolean second = false;
    public boolean third = false;
    public boolean fourth = false;
    private boolean createDir = false;

    public static SwitchConfig fromJson(String value) {
        SwitchConfig config = new SwitchConfig();
        // Null or empty input returns all switches false without touching the file system.
        if (TextUtils.isEmpty(value)) {
            return config;
        }

        try {
            JSONObject data = new JSONObject(value);
            config.cacheEnabled = data.optBoolean(StringDecoder.decodeString(new byte[]{}, 159), false);
            config.second = data.optBoolean(ByteStringDecoder.decodeString(new byte[]{}, 191), false);
            config.third = data.optBoolean(StringDecoder.decodeString(new byte[]{}, 87), false);
            config.fourth = data.optBoolean(ByteStringDecoder.decodeString(new byte[]{}, 134), false);

            config.createDir = data.optBoolean(StringDecoder.decodeString(new byte[]{}, 54), false);
            if (config.createDir) {
                // mkdirs runs on every parse where the flag is true and its result is not checked;
                // if this line throws, the error is swallowed and the five fields already read
                // keep their parsed values.
                NativeLibLoader.getLibDir().mkdirs();
            }
        } catch (Throwable t) {

        }

        return config;
    }

    @Override
    @NonNull
    public String toString() {
        try {
            JSONObject data = new JSONObject();
            data.put(ByteStringDecoder.decodeString(new byte[]{}, 208), cacheEnabled);
            data.put(ByteStringDecoder.decodeString(new byte[]{}, 93), second);
            data.put(StringDecoder.decodeString(new byte[]{}, 185), third);
            data.put(ByteStringDecoder.decodeString(new byte[]{}, 98), fourth);
            data.put(StringDecoder.decodeString(new byte[]{}, 220), createDir);
            return data.toString();
        } catch (Throwable t) {

        }

        // Reached only when building the JSON throws; callers get an empty string rather than
        // null.
        return "";
    }
}
