/*
 * Mutable record of type, id, title, URL, duration, description and tag that converts to and from
 * JSON, plus a status that neither conversion touches. fromJson fills a new instance through the
 * setters and toJson reads back through the getters. toString and get each rebuild the JSON on
 * every call.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.protection.runtime.strings.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import org.json.JSONObject;

public class TrackingInfo {

    private String title;
    private String id;
    private String tag;
    private String desc;
    private String url;

    private int type;
    private int duration;
    /**
     * Never read by toJson or set by fromJson, so a round trip through JSON resets it to 0.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }


    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A null string field is left out, since put with null removes the key; the three numbers are
     * always written, as 0 when unset.
     */
    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 103), getType());
            jo.put(StringDecoder.decodeString(new byte[]{}, 57), getId());
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 217), getTitle());
            jo.put(StringDecoder.decodeString(new byte[]{}, 135), getUrl());
            jo.put(StringDecoder.decodeString(new byte[]{}, 70), getDuration());
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 120), getDesc());
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 21), getTag());
        } catch (Throwable e) {
            Logger2.logMessage(StringDecoder.decodeString(new byte[]{}, 60) + e.getMessage());
        }
        return jo;
    }

    public String getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null only for null input. Missing keys read as empty strings or 0, so an empty
     * object gives an instance with no null string fields. A throwable midway is logged and the
     * partly filled instance is still returned.
     */
    public static TrackingInfo fromJson(JSONObject jo) {
        TrackingInfo mi = null;
        if (jo != null) {
            mi = new TrackingInfo();
            try {
                mi.setType(jo.optInt(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 254)));
                mi.setId(jo.optString(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 104)));
                mi.setTitle(jo.optString(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 60)));
                mi.setUrl(jo.optString(StringDecoder.decodeString(new byte[]{}, 75)));
                mi.setDuration(jo.optInt(StringDecoder.decodeString(new byte[]{}, 13)));
                mi.setDesc(jo.optString(StringDecoder.decodeString(new byte[]{}, 205)));
                mi.setTag(jo.optString(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 101)));
            } catch (Throwable e) {
                Logger2.logMessage(StringDecoder.decodeString(new byte[]{}, 95) + e.getMessage());
            }
        }
        return mi;
    }

    // The value this record holds under a key of its JSON form.
    public Object get(String key) {
        // Builds a fresh JSONObject for each lookup, so every call costs a full serialization;
        // unknown keys and unset string fields give null.
        return toJson().opt(key);
    }
}
