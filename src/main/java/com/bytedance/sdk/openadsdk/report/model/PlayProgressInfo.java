/*
 * Holds start and end times plus success and failure counts, set one at a time through setters,
 * and writes all four into a caller's JSON; fields never set are written as 0.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.stringguard.runtime.decode.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import org.json.JSONObject;

public class PlayProgressInfo implements JsonPayload {
    private long startTime;
    private long endTime;
    private int successCount;
    private int failCount;

    @Override
    public void toJson(JSONObject json) {
        // A null target is ignored; a failing put is logged, and keys written before it stay in
        // json.
        if (json == null) return;
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 60), startTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 48), endTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 8), successCount);
            json.put(StringDecoder.decodeString(new byte[]{}, 233), failCount);
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }

    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setSuccessCount(int successCount) { this.successCount = successCount; }
    public void setFailCount(int failCount) { this.failCount = failCount; }
}
