/*
 * Holds one cached entry read from a JSON object, exposes its fields, and writes them back as a
 * nested JSON object. The constructor reads through optString, optInt and optJSONObject, so absent
 * keys give empty strings, zeros or a null extra object. Callers get the URL through getFullUrl,
 * which joins the stored base value with the extra value selected by the class-wide keyName. So
 * setKeyName must run before getFullUrl, writeTo or merge if the joined form is wanted. merge
 * copies only non-empty or non-zero values from another entry.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.stringguard.runtime.decode.StringDecoder;

import app.protect.strings.codec.table.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class AdCacheEntry {

    private String baseUrl;
    private String label = "";
    private String desc = "";
    private String title;
    private int count;
    private JSONObject extra;
    private int type;
    private boolean enabled;

    /**
     * Shared by every instance and volatile, so a value set on one thread is seen by readers on
     * others. While it is null, getFullUrl returns the base value unchanged.
     */
    private static volatile String keyName;

    // Appends the extra value stored under the given key to the base value.
    private String resolveUrl(String k) {
        if (extra == null || TextUtils.isEmpty(k) || baseUrl == null) {
            return baseUrl;
        }
        String val = extra.optString(k);
        if (TextUtils.isEmpty(val)) {
            return baseUrl;
        }
        // Picks one of two separators depending on whether the base value already contains a
        // marker text, then concatenates base, separator and extra value.
        String split = baseUrl.contains(StringDecoder.decodeString(new byte[]{}, 73)) ? StringDecoder.decodeString(new byte[]{}, 102) : StringDecoder.decodeString(new byte[]{}, 110);
        return baseUrl + split + val;
    }

    public static void setKeyName(String name) {
        keyName = name;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }


    public String getDesc() {
        return desc;
    }

    public String getLabel() {
        return label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Builds a fresh object and stores it under a single key of dst. The URL written is the joined
     * form from getFullUrl, not the raw base. Because the put into dst comes last, a JSONException
     * is logged and dst is left unchanged.
     */
    public void writeTo(JSONObject dst) {
        try {
            JSONObject sub = new JSONObject();
            sub.put(StringCipher.decodeString(new byte[]{}, 74), getFullUrl());
            sub.put(StringDecoder.decodeString(new byte[]{}, 203), getTitle());
            sub.put(StringDecoder.decodeString(new byte[]{}, 213), getType());
            sub.put(StringDecoder.decodeString(new byte[]{}, 7), extra);
            sub.put(StringDecoder.decodeString(new byte[]{}, 7), count);
            sub.put(StringCipher.decodeString(new byte[]{}, 206), label);
            sub.put(StringCipher.decodeString(new byte[]{}, 114), desc);
            dst.put(StringDecoder.decodeString(new byte[]{}, 211), sub);
        } catch (JSONException ee) {
            Logger2.logException(ee);
        }
    }

    public AdCacheEntry() {
    }

    /**
     * A null argument keeps the defaults: empty label and desc, null base and title, zero count
     * and type. With a non-null argument, missing string keys become empty strings, not null.
     */
    public AdCacheEntry(JSONObject json) {
        if (json == null) {
            return;
        }
        setBaseUrl(json.optString(StringCipher.decodeString(new byte[]{}, 242)));
        setTitle(json.optString(StringCipher.decodeString(new byte[]{}, 75)));
        setType(json.optInt(StringCipher.decodeString(new byte[]{}, 146)));
        extra = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 19));
        count = json.optInt(StringCipher.decodeString(new byte[]{}, 225));
        label = json.optString(StringCipher.decodeString(new byte[]{}, 162));
        desc = json.optString(StringDecoder.decodeString(new byte[]{}, 186));
    }

    public String getTitle() {
        return title;
    }

    public String getFullUrl() {
        return resolveUrl(keyName);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean selfEnabled) {
        this.enabled = selfEnabled;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Takes from src only values that carry content: a non-empty URL, a non-empty title, a
     * non-zero type. The other fields keep this entry's values. The URL taken is src's joined full
     * URL, and it becomes this entry's base value. getFullUrl on this entry then joins this
     * entry's own extra value onto it.
     */
    public void merge(AdCacheEntry src) {
        if (src == null) {
            return;
        }
        if (!TextUtils.isEmpty(src.getFullUrl())) {
            setBaseUrl(src.getFullUrl());
        }
        if (!TextUtils.isEmpty(src.getTitle())) {
            setTitle(src.getTitle());
        }
        if (src.getType() != 0) {
            setType(src.getType());
        }
    }

    /**
     * Nothing in this class assigns these private fields, so getUrlType returns 0 and isExpired
     * returns false.
     */
    private int urlType;
    private boolean expired;

    public boolean isExpired() {
        return expired;
    }

    public int getUrlType() {
        return urlType;
    }
}
