/*
 * Carries a start and an end time set through setters and writes both into a caller's JSON; a time
 * never set is written as 0.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public class TimeRangeInfo implements JsonPayload {
    private long startTime;
    private long endTime;

    @Override
    public void toJson(JSONObject json) {
        // Null json returns at once; a failed put is logged instead of reaching the caller.
        if (json == null) return;
        try {
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 94), startTime);
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 108), endTime);
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }

    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
}
