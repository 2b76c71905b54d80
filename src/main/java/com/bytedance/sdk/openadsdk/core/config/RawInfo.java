/*
 * Wraps an arbitrary JSON object so it can be carried as a string or queried for a title, and
 * builds such a wrapper from text.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.strings.encoded.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RawInfo {

    public JSONObject json;

    @Override
    public String toString() {
        // A wrapper without JSON prints as an empty string.
        if (json == null) {
            return "";
        } else {
            return json.toString();
        }
    }

    /**
     * Returns the title field of a nested info object, or "" when the JSON or that object is
     * missing; optString also gives "" when only the field is absent.
     */
    public String getTitle() {
        JSONObject info = json == null ? null : json.optJSONObject(StringDecoder.decode(new byte[]{}, 114));
        if (info != null) {
            return info.optString(StringDecoder.decode(new byte[]{}, 44));
        } else {
            return "";
        }
    }

    /**
     * Returns null for null, empty or malformed text; otherwise a wrapper around the parsed
     * object.
     */
    public static RawInfo parse(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        } else {
            try {
                JSONObject obj = new JSONObject(data);
                return wrap(obj);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    /**
     * Accepts null, giving a wrapper whose toString and getTitle both return "".
     */
    public static RawInfo wrap(JSONObject json) {
        RawInfo item = new RawInfo();
        item.json = json;
        return item;
    }

}
