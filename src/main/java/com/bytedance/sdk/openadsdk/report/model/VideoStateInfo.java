/*
 * Holds a count and a completion flag set through setters and writes both into a caller's JSON; an
 * instance never set writes 0 and false.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.stringguard.runtime.decode.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public class VideoStateInfo implements JsonPayload {
    private long count;
    private boolean completed;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) return;
        try {
            // Null json was rejected above; a put failure is logged, not thrown.
            json.put(StringDecoder.decodeString(new byte[]{}, 111), count);
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 199), completed);
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }

    public void setCount(long count) { this.count = count; }
    public void setCompleted(boolean completed) { this.completed = completed; }
}
