/*
 * Holds report values that callers set one by one and writes them into a caller-supplied
 * JSONObject. The keys come from StringDecoder and TextDecoder each time toJson runs. Callers fill
 * the fields in any order and then call toJson. Unset numeric and boolean fields go out as zero or
 * false. A null sessionKey or details leaves its key out, because org.json's put removes a key
 * when the value is null.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.component.utils.Logger2;
import com.encoded.strings.decode.StringDecoder;

import guard.strings.codec.core.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailedReport implements JsonPayload {
    private long bytes;
    private boolean success;
    private String sessionKey;
    private long startTime;
    private int total;
    private JSONArray details;
    private int pageIndex;
    private int state;
    private long endTime;
    private long loadTime;
    private int errorCount;


    @Override
    public void toJson(JSONObject json) {
        // A null target makes the call do nothing instead of throwing.
        if (json == null) {
            return;
        }
        // All eleven puts share one try. If one throws, the puts before it stay in json, the puts
        // after it are skipped, and the throwable is only logged.
        try {

            json.put(StringDecoder.decodeString(new byte[]{}, 245), endTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 21), startTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 203), total);
            json.put(TextDecoder.decodeString(new byte[]{}, 122), state);
            json.put(TextDecoder.decodeString(new byte[]{}, 98), sessionKey);
            json.put(StringDecoder.decodeString(new byte[]{}, 132), details);
            json.put(StringDecoder.decodeString(new byte[]{}, 177), pageIndex);
            json.put(StringDecoder.decodeString(new byte[]{}, 247), loadTime);
            json.put(TextDecoder.decodeString(new byte[]{}, 215), bytes);
            json.put(TextDecoder.decodeString(new byte[]{}, 8), errorCount);
            json.put(TextDecoder.decodeString(new byte[]{}, 171), success);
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

    public void setLoadTime(long value) {
        loadTime = value;
    }

    public void setSuccess(boolean value) {
        success = value;
    }

    public void setTotal(int value) {
        total = value;
    }

    public void setState(int value) {
        state = value;
    }

    public void setPageIndex(int value) {
        pageIndex = value;
    }

    public void setBytes(long value) {
        bytes = value;
    }

    public void setErrorCount(int value) {
        errorCount = value;
    }

    /**
     * Keeps the caller's array itself, so changes the caller makes to it later show up in the next
     * toJson output.
     */
    public void setDetails(JSONArray jsonArray) {
        details = jsonArray;
    }

    public void setSessionKey(String value) {
        sessionKey = value;
    }
}
