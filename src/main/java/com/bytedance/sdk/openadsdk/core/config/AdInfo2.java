/*
 * Builds an ad record from a JSON object and writes it back out as JSON, with each key produced at
 * call time by a StringDecoder or StringCipher call. fromJson is the only place the fields are
 * filled. toJson emits a subset of them and toFullJson emits every field, each with its own key
 * calls. canShow combines enabled, duration and status into a display decision, and the getters
 * expose type, status and title.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.stringguard.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import stringguard.cipher.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo2 {

    /**
     * These fields are private and assigned only inside fromJson, and the class has no setters, so
     * an instance keeps the values it was built with.
     */
    private long adId;
    private String url;
    private String md5;
    private long createdAt;
    private boolean enabled;
    /**
     * Besides its getter, status is the only value canShow checks against fixed codes, accepting 5
     * always and 0 only in strict mode.
     */
    private int status;
    private int type;
    private long lastModified;
    private String name;
    private long expireTime;
    private long duration;
    private int priority;
    private long timeout;
    private String templateId;
    private String sourceUrl;
    private String label;
    private String extra;

    /**
     * title is read by getTitle and toFullJson but is not written by toJson.
     */
    private String title;

    /**
     * A null object returns null rather than throwing. Missing keys fall back to the org.json opt
     * defaults, so numbers read as 0, booleans as false and strings as empty. An empty object
     * therefore yields a record whose canShow is false in both modes, because enabled is false and
     * duration is 0.
     */
    public static AdInfo2 fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        AdInfo2 adInfo = new AdInfo2();
        adInfo.adId = object.optLong(StringDecoder.decodeString(new byte[]{}, 24));
        adInfo.url = object.optString(StringDecoder.decodeString(new byte[]{}, 141));
        adInfo.md5 = object.optString(StringCipher.decrypt(new byte[]{}, 33));
        adInfo.createdAt = object.optLong(StringCipher.decrypt(new byte[]{}, 74));
        adInfo.enabled = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 221));
        adInfo.status = object.optInt(StringDecoder.decodeString(new byte[]{}, 102));
        adInfo.type = object.optInt(StringCipher.decrypt(new byte[]{}, 155));
        adInfo.lastModified = object.optLong(StringCipher.decrypt(new byte[]{}, 245));
        adInfo.name = object.optString(StringCipher.decrypt(new byte[]{}, 12));
        adInfo.expireTime = object.optLong(StringCipher.decrypt(new byte[]{}, 105));
        adInfo.duration = object.optLong(StringCipher.decrypt(new byte[]{}, 254));
        adInfo.priority = object.optInt(StringCipher.decrypt(new byte[]{}, 19));
        adInfo.timeout = object.optLong(StringCipher.decrypt(new byte[]{}, 20));
        adInfo.templateId = object.optString(StringCipher.decrypt(new byte[]{}, 154));
        adInfo.sourceUrl = object.optString(StringCipher.decrypt(new byte[]{}, 96));
        adInfo.label = object.optString(StringCipher.decrypt(new byte[]{}, 166));
        adInfo.extra = object.optString(StringCipher.decrypt(new byte[]{}, 249));
        adInfo.title = object.optString(StringDecoder.decodeString(new byte[]{}, 56));
        return adInfo;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Writes a reduced record that leaves out enabled, status, priority, timeout, templateId,
     * sourceUrl, label and title, so callers needing those must use toFullJson.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decodeString(new byte[]{}, 218), adId);
            object.put(StringCipher.decrypt(new byte[]{}, 22), url);
            object.put(StringDecoder.decodeString(new byte[]{}, 146), md5);
            object.put(StringCipher.decrypt(new byte[]{}, 58), createdAt);
            object.put(StringDecoder.decodeString(new byte[]{}, 225), type);
            object.put(StringDecoder.decodeString(new byte[]{}, 168), name);
            object.put(StringDecoder.decodeString(new byte[]{}, 81), expireTime);
            object.put(StringDecoder.decodeString(new byte[]{}, 123), duration);
            object.put(StringDecoder.decodeString(new byte[]{}, 177), lastModified);
            object.put(StringCipher.decrypt(new byte[]{}, 152), extra);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return object;
    }

    /**
     * Follows the same pattern as toJson but covers all eighteen fields, and it shares toJson's
     * partial-result behaviour when a put fails.
     */
    public JSONObject toFullJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decodeString(new byte[]{}, 251), adId);
            object.put(StringDecoder.decodeString(new byte[]{}, 94), url);
            object.put(StringCipher.decrypt(new byte[]{}, 125), md5);
            object.put(StringDecoder.decodeString(new byte[]{}, 147), createdAt);
            object.put(StringCipher.decrypt(new byte[]{}, 192), enabled);
            object.put(StringDecoder.decodeString(new byte[]{}, 195), status);
            object.put(StringCipher.decrypt(new byte[]{}, 182), type);
            object.put(StringDecoder.decodeString(new byte[]{}, 110), lastModified);
            object.put(StringCipher.decrypt(new byte[]{}, 145), name);
            object.put(StringCipher.decrypt(new byte[]{}, 46), expireTime);
            object.put(StringDecoder.decodeString(new byte[]{}, 6), duration);
            object.put(StringDecoder.decodeString(new byte[]{}, 109), priority);
            object.put(StringDecoder.decodeString(new byte[]{}, 106), timeout);
            object.put(StringDecoder.decodeString(new byte[]{}, 229), templateId);
            object.put(StringDecoder.decodeString(new byte[]{}, 53), sourceUrl);
            object.put(StringCipher.decrypt(new byte[]{}, 16), label);
            object.put(StringCipher.decrypt(new byte[]{}, 171), extra);
            object.put(StringDecoder.decodeString(new byte[]{}, 244), title);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return object;
    }

    // Requires enabled with a positive duration; strict mode also accepts status 0.
    public boolean canShow(boolean strict) {
        boolean timeIsAllow = enabled && duration > 0;
        if (strict) {
            // For example, enabled true, duration 30 and status 0 returns true here but false in
            // the non-strict branch below. Status 5 passes both branches, and duration 0 fails
            // both whatever the status.
            return timeIsAllow && (status == 0 || status == 5);
        }
        return timeIsAllow && status == 5;
    }

}
