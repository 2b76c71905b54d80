/*
 * Carries timing and outcome values for one operation and writes them as seven key-value pairs
 * into a caller-supplied JSONObject. The keys come from StringDecoder and TextDecoder at call
 * time. Nothing ties the values together: latency is stored as given and is not computed from
 * beginTime and finishTime.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.component.utils.Logger2;
import com.encoded.strings.decode.StringDecoder;

import guard.strings.codec.core.impl.TextDecoder;

import org.json.JSONObject;

public class LatencyStats implements JsonPayload {
    private long latency;
    private int result;
    private long waitTime;
    private long finishTime;
    private int errorCode;
    private int attempt;
    private long beginTime;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // One try covers all seven puts. A failure partway keeps the pairs already written, drops
        // the rest and logs the throwable.
        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 178), beginTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 238), latency);
            json.put(StringDecoder.decodeString(new byte[]{}, 183), attempt);
            json.put(TextDecoder.decodeString(new byte[]{}, 239), result);
            json.put(TextDecoder.decodeString(new byte[]{}, 143), waitTime);
            json.put(TextDecoder.decodeString(new byte[]{}, 71), finishTime);
            json.put(TextDecoder.decodeString(new byte[]{}, 250), errorCode);
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
    }

    public void setBeginTime(long value) {
        beginTime = value;
    }

    public void setLatency(long value) {
        latency = value;
    }

    public void setWaitTime(long value) {
        waitTime = value;
    }

    public void setFinishTime(long value) {
        finishTime = value;
    }

    public void setResult(int value) {
        result = value;
    }

    public void setAttempt(int value) {
        attempt = value;
    }

    public void setErrorCode(int value) {
        errorCode = value;
    }
}
