/*
 * Holds a status reply with state, code, label and detail. It is parsed from a JSON string or
 * object and printed back as JSON by toString. parseJson does not throw on malformed text: it logs
 * the JSONException and returns an empty result. That result's state is 0, so isActive is false,
 * and its label and detail are null.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.Logger2;
import com.stringguard.runtime.decode.StringDecoder;

import app.protect.strings.codec.table.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatusResult {

    private int state;
    private int code;
    private String label;
    private String detail;

    public static AdStatusResult parseJson(String data) {
        try {
            JSONObject js = new JSONObject(data);
            return fromJson(js);
        } catch (JSONException e) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 92), StringDecoder.decodeString(new byte[]{}, 206) + e);
            return new AdStatusResult();
        }
    }

    /**
     * Only state 1 counts as active; 0, the value for missing or unparsable input, does not.
     */
    public boolean isActive() {
        return state == 1;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Uses the getters, so the output mirrors the current field values. A null label or detail
        // is dropped from the object by put. A JSONException is logged, and the keys put so far
        // are still printed.
        JSONObject js = new JSONObject();
        try {
            js.put(StringCipher.decodeString(new byte[]{}, 60), getState());
            js.put(StringDecoder.decodeString(new byte[]{}, 22), getCode());
            js.put(StringCipher.decodeString(new byte[]{}, 50), getLabel());
            js.put(StringCipher.decodeString(new byte[]{}, 25), getDetail());
        } catch (JSONException ee) {
            Logger2.logException(ee);
        }

        return js.toString();
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * js must not be null, since optInt is called on it at once. Missing keys give 0 for state and
     * code and empty strings for label and detail, unlike parseJson's fallback, which leaves those
     * two null.
     */
    public static AdStatusResult fromJson(JSONObject js) {

        AdStatusResult result = new AdStatusResult();
        result.setState(js.optInt(StringDecoder.decodeString(new byte[]{}, 138)));
        result.setCode(js.optInt(StringCipher.decodeString(new byte[]{}, 170)));
        result.setLabel(js.optString(StringDecoder.decodeString(new byte[]{}, 44)));
        result.setDetail(js.optString(StringDecoder.decodeString(new byte[]{}, 234)));
        return result;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
