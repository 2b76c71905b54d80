/*
 * Extends BaseVideoInfo with message fields. toJson writes those fields first and then hands the
 * same JSONObject to the inherited fillJson. Because the own fields go in first, any key that
 * fillJson writes under the same name replaces the value set here. A null message, eventName or
 * source leaves its key out.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.component.utils.Logger2;
import com.encoded.strings.decode.StringDecoder;

import guard.strings.codec.core.impl.TextDecoder;

import org.json.JSONObject;

public class MessageEvent extends BaseVideoInfo {
    private String message;
    private long sizeBytes;
    private String eventName;
    private String source;
    private long startTime;
    private int level;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 224), eventName);
            json.put(TextDecoder.decodeString(new byte[]{}, 120), startTime);
            json.put(TextDecoder.decodeString(new byte[]{}, 108), sizeBytes);
            json.put(StringDecoder.decodeString(new byte[]{}, 219), level);
            json.put(StringDecoder.decodeString(new byte[]{}, 179), source);
            json.put(TextDecoder.decodeString(new byte[]{}, 118), message);
            // Sits inside the same try as the puts above, so an exception from any of them also
            // skips the inherited fields.
            fillJson(json);
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
    }

    public void setMessage(String value) {
        message = value;
    }

    public void setSizeBytes(long value) {
        sizeBytes = value;
    }

    public void setEventName(String value) {
        eventName = value;
    }

    public void setSource(String value) {
        source = value;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public void setLevel(int value) {
        level = value;
    }
}
