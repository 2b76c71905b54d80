/*
 * Collects an event's id, tag, type and label, plus two optional extras, and renders them as JSON
 * for reporting. The extras are written only when the type equals one decoded value and each extra
 * is non-empty. setParams replaces the four main fields exactly like the constructor and leaves
 * the extras as they were.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.protection.runtime.strings.StringDecoder;

import org.json.JSONObject;

public class ReportParams {

    private String extraParam;
    private String extraValue;
    private String eventId;
    private String label;
    private String eventTag;
    private String eventType;

    public ReportParams(String eventTag, String label, String eventId, String eventType) {
        this.eventId = eventId;
        this.label = label;
        this.eventTag = eventTag;
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        // Null fields drop out of the JSON, so an object with all four fields null and no extras
        // has no keys and yields an empty string instead of braces.
        JSONObject json = toJson();
        if (json.length() > 0) {
            return json.toString();
        }
        return "";
    }

    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            // put returns the same object, so the chain fills one JSONObject; an exception
            // anywhere returns whatever was added before it.
            jo.put(StringDecoder.decodeString(new byte[]{}, 40), this.eventId).put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 152), this.eventTag).put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 175), this.eventType).put(StringDecoder.decodeString(new byte[]{}, 247), this.label);
            if (!TextUtils.isEmpty(eventType) && eventType.equals(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 145))) {
                if (!TextUtils.isEmpty(extraParam)) {
                    jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 50), extraParam);
                }
                if (!TextUtils.isEmpty(extraValue)) {
                    jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 247), extraValue);
                }
            }
        } catch (Exception ignored) {
        }

        return jo;
    }

    public void setParams(String eventTag, String label, String eventId, String eventType) {
        this.eventId = eventId;
        this.label = label;
        this.eventTag = eventTag;
        this.eventType = eventType;
    }

    public void setUrlExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public String getLabel() {

        return label;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public String getEventId() {
        return eventId;
    }
}
