/*
 * Wraps a JSON reply so it can be printed and its status code read. A null JSON gives a fixed
 * fallback string and code -1.
 */
package com.bytedance.sdk.openadsdk.core.ext;

import androidx.annotation.NonNull;

import com.guard.strings.codec.StringDecoder;

import org.json.JSONObject;

public class PluginResult {

    private JSONObject json;

    public PluginResult(JSONObject json) {
        this.json = json;
    }

    @NonNull
    @Override
    public String toString() {
        if (json != null) {
            return json.toString();
        }
        return StringDecoder.decodeString(new byte[]{}, 40);
    }

    public int getCode() {
        if (json != null) {
            // Also gives -1 when the key is absent or not numeric, so callers can't tell these
            // cases from a null JSON.
            return json.optInt(StringDecoder.decodeString(new byte[]{}, 67), -1);
        }
        return -1;
    }
}
