/*
 * Records a start time, a count and an end time and writes them into a caller's JSONObject. The
 * fields are public, so callers may bypass the setters. No check makes sure startTime comes before
 * endTime.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.component.utils.Logger2;
import com.encoded.strings.decode.StringDecoder;

import guard.strings.codec.core.impl.TextDecoder;

import org.json.JSONObject;

public class TimeRangeStats implements JsonPayload {
    public long endTime;
    public int count;
    public long startTime;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // If one put fails, the failure is logged and the remaining keys are left out.
        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 18), startTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 68), count);
            json.put(StringDecoder.decodeString(new byte[]{}, 239), endTime);
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
    }

    public void setEndTime(long value) {
        endTime = value;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public void setCount(int value) {
        count = value;
    }
}
