/*
 * Holds one group of dislike filter options parsed from JSON, together with its status, forced
 * flag, label and hint. The constructor builds the item list with FilterOption.fromJson and can
 * merge in one extra option supplied by the caller. fillJson() and toJsonArray() turn the group
 * back into JSON. Title and tag are not parsed and are set from outside through their setters.
 */
package com.bytedance.sdk.openadsdk.core.dislike.filter;

import android.text.TextUtils;

import app.strings.runtime.decoding.table.StringTableDecoder;
import com.guard.text.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.api.model.dislike.FilterItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterGroup {
    private String title;
    private String tag;
    /**
     * Live list returned by getItems(), so callers that change it change what toJsonArray()
     * serializes.
     */
    private final List<FilterItem> items = new ArrayList();
    private final int status;
    private final boolean forced;
    private final String label;
    private final String hint;

    public FilterGroup(JSONObject jSONObject, FilterOption filterOption) {
        boolean found = false;
        // Status defaults to 0 when the key is missing, which makes isValid() false.
        this.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 177), 0);
        this.forced = jSONObject.optBoolean(StringTableDecoder.decodeString(new byte[]{}, 107), false);
        String id = filterOption != null ? filterOption.getId() : "";
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 120));
        if (optJSONArray != null) {
            boolean matched = false;
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Entries that are not objects, or that lack an id or name, are dropped by the
                // fromJson/isValid filter.
                FilterOption fromJson = FilterOption.fromJson(optJSONArray.optJSONObject(i));
                if (fromJson != null && fromJson.isValid()) {
                    this.items.add(fromJson);
                    // Matching is by id only, and comparing stops once a match is found; with
                    // parsed ids "a" and "b", a given option with id "b" is not added again, but
                    // one with id "c" becomes the third item.
                    if (!matched) {
                        matched = TextUtils.equals(fromJson.getId(), id);
                    }
                }
            }
            found = matched;
        }
        // the given option is appended unless the parsed list already contains it
        if (filterOption != null && !found) {
            this.items.add(filterOption);
        }
        // optString gives an empty string rather than null when the key is missing, for both label
        // and hint.
        this.label = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 230));
        this.hint = jSONObject.optString(StringTableDecoder.decodeString(new byte[]{}, 195));
    }

    public boolean isValid() {
        // Only a status of exactly 1 counts as valid; 0, 2 or negative values do not.
        return this.status == 1;
    }

    public boolean isForced() {
        return this.forced;
    }

    public String getLabel() {
        return this.label;
    }

    public String getHint() {
        return this.hint;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTag() {
        return this.tag;
    }

    public void fillJson(JSONObject jSONObject) throws JSONException {
        // Writes the status, the serialized items and the forced flag; title, tag, label and hint
        // are not included.
        jSONObject.put(StringDecoder.decodeString(new byte[]{}, 187), this.status);
        jSONObject.put(StringTableDecoder.decodeString(new byte[]{}, 187), toJsonArray());
        jSONObject.put(StringTableDecoder.decodeString(new byte[]{}, 63), isForced());
    }

    public JSONArray toJsonArray() {
        JSONArray jSONArray = new JSONArray();
        if (this.items != null) {
            for (FilterItem item : this.items) {
                // Only FilterOption items are written, and an item whose toJson() returns null is
                // skipped, so the array can be shorter than getItems().
                if (item instanceof FilterOption) {
                    JSONObject json = ((FilterOption) item).toJson();
                    if (json != null) {
                        jSONArray.put(json);
                    }
                }
            }
        }
        return jSONArray;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<FilterItem> getItems() {
        return this.items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
