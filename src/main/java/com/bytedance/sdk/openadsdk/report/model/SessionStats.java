/*
 * Holds a count, time bounds, a status and a level for a session and writes all five into a
 * caller's JSONObject. count, endTime, startTime and status are public, so they can be set
 * directly or through the setters. level is private and can be changed only through setLevel.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.component.utils.Logger2;
import com.encoded.strings.decode.StringDecoder;

import guard.strings.codec.core.impl.TextDecoder;

import org.json.JSONObject;

public class SessionStats implements JsonPayload {
    public int count;
    public long endTime;
    private int level;
    public long startTime;
    /**
     * The explicit 0 matches the int default, so a status that was never set is written as 0.
     */
    public int status = 0;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 64), endTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 225), startTime);
            json.put(TextDecoder.decodeString(new byte[]{}, 10), count);
            json.put(StringDecoder.decodeString(new byte[]{}, 83), status);
            json.put(TextDecoder.decodeString(new byte[]{}, 244), level);
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
    }

    public void setStatus(int value) {
        status = value;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public void setLevel(int value) {
        level = value;
    }

    public void setCount(int value) {
        count = value;
    }

    public void setEndTime(long value) {
        endTime = value;
    }
}
