/*
 * Holds start and end times and a retry count set through setters, and writes the three values
 * into a caller's JSON object.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.stringguard.runtime.decode.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public class ProgressInfo implements JsonPayload {
    private long startTime;
    private long endTime;
    private int retryCount;

    public ProgressInfo() {
        // Zero is also the int default, so the count reads 0 until setRetryCount is called.
        this.retryCount = 0;
    }

    @Override
    public void toJson(JSONObject json) {
        if (json == null) return;
        try {
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 217), startTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 216), endTime);
            // Null json was rejected above; any put failure is logged rather than thrown.
            json.put(StringDecoder.decodeString(new byte[]{}, 233), retryCount);
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }

    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
}
