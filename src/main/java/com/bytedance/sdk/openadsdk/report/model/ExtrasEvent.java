/*
 * Writes an optional map of extra entries into a caller's JSONObject, then three fixed values:
 * duration, timestamp and code. The fixed keys are put after the extras, so an extras entry with
 * the same key is overwritten by the fixed value. A null extras map writes only the three fixed
 * values.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.component.utils.Logger2;
import com.encoded.strings.decode.StringDecoder;

import java.util.Map;

import guard.strings.codec.core.impl.TextDecoder;

import org.json.JSONObject;

public class ExtrasEvent implements JsonPayload {
    private long duration;
    private Map<String, Object> extras;
    private long timestamp;
    private int code;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // Each entry has its own try, so one failing entry is logged and skipped and the remaining
        // entries are still written.
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (Throwable th) {
                    Logger2.printStackTrace(th);
                }
            }
        }
        // This try starts only after the extras loop, so a failure among the extras never prevents
        // the three fixed values from being written.
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 54), duration);
            json.put(TextDecoder.decodeString(new byte[]{}, 51), timestamp);
            json.put(StringDecoder.decodeString(new byte[]{}, 209), code);
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    public void setCode(int value) {
        code = value;
    }

    public void setDuration(long value) {
        duration = value;
    }

    public void setExtras(Map<String, Object> map) {
        extras = map;
    }
}
