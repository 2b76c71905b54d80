/*
 * Holds one record of five numeric values (type, count, timestamp, status, duration) that is read
 * from and written to org.json objects. fromJson is the only way to fill an instance, and there
 * are no setters, so the values are fixed once parsed. toJson builds a new JSONObject from those
 * fields.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.Logger2;
import com.strings.runtime.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import secure.strings.runtime.decode.secondary.AltStringDecoder;

public class AdStats {

    private int type;
    private int count;
    private long timestamp;
    private int status;
    private int duration;
    /**
     * Returns null for null input. A key that is absent or not a number leaves its field at 0,
     * because optInt and optLong fall back to 0.
     */
    public static AdStats fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdStats evt = new AdStats();
        evt.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 53));
        evt.count = json.optInt(AltStringDecoder.decodeString(new byte[]{}, 65));
        evt.timestamp = json.optLong(StringDecoder.decodeString(new byte[]{}, 170));
        evt.status= json.optInt(StringDecoder.decodeString(new byte[]{}, 164));
        evt.duration= json.optInt(StringDecoder.decodeString(new byte[]{}, 177));
        return evt;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(AltStringDecoder.decodeString(new byte[]{}, 243), type);
            json.put(StringDecoder.decodeString(new byte[]{}, 21), count);
            json.put(AltStringDecoder.decodeString(new byte[]{}, 53), timestamp);
            json.put(AltStringDecoder.decodeString(new byte[]{}, 47), status);
            json.put(StringDecoder.decodeString(new byte[]{}, 108), duration);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return json;
    }
}
