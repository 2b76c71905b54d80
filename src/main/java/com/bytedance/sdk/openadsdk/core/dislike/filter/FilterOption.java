/*
 * Describes one selectable dislike filter entry with an id, a name, a selected flag and optional
 * nested child entries. fromJson() builds an option tree recursively from JSON, keeping only
 * children that have both an id and a name, and toJson() walks the same tree back into JSON.
 * FilterGroup relies on isValid() to decide which parsed options it keeps.
 */
package com.bytedance.sdk.openadsdk.core.dislike.filter;

import android.text.TextUtils;

import app.strings.runtime.decoding.table.StringTableDecoder;
import com.guard.text.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.api.model.dislike.FilterItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterOption extends FilterItem {
    private boolean selected;
    /**
     * Created lazily by addChild(), so it stays null until the first child is added; getChildren()
     * can return null.
     */
    private List<FilterItem> children;
    private String id;
    private String name;

    public FilterOption(String id, String name) {
        super(null);
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean isValid() {
        // An option needs both a non-empty id and a non-empty name; null and "" are both rejected.
        return (TextUtils.isEmpty(this.id) || TextUtils.isEmpty(this.name)) ? false : true;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public List<FilterItem> getChildren() {
        return this.children;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public JSONObject toJson() {
        try {
            // An invalid option serializes to null; callers such as FilterGroup.toJsonArray() skip
            // null results.
            if (isValid()) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decodeString(new byte[]{}, 191), getId());
                jSONObject.put(StringTableDecoder.decodeString(new byte[]{}, 226), getName());
                jSONObject.put(StringDecoder.decodeString(new byte[]{}, 71), isSelected());
                if (hasChildren()) {
                    JSONArray jSONArray = new JSONArray();
                    for (FilterItem child : getChildren()) {
                        if (child instanceof FilterOption) {
                            // Recursion follows the child tree as deep as it goes; only
                            // FilterOption children are written.
                            jSONArray.put(((FilterOption) child).toJson());
                        }
                    }
                    // The children key is written only when at least one child was serialized, so
                    // a leaf option produces no such key.
                    if (jSONArray.length() > 0) {
                        jSONObject.put(StringDecoder.decodeString(new byte[]{}, 67), jSONArray);
                    }
                }
                return jSONObject;
            }
            return null;
        } catch (Throwable e) {
            // Any exception during serialization is swallowed and reported as null, the same as an
            // invalid option.
            return null;
        }
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean hasChildren() {
        List<FilterItem> list = this.children;
        return (list == null || list.isEmpty()) ? false : true;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public FilterOption() {
        super(null);
    }

    @Override
    public void addChild(FilterItem child) {
        // Null children are ignored, so hasChildren() and the child list only reflect real
        // entries.
        if (child == null) {
            return;
        }
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(child);
    }

    public static FilterOption fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            // The returned option is not itself checked for validity; only nested children are
            // filtered, so callers must call isValid() on the result.
            FilterOption filterOption = new FilterOption();
            byte[] data = new byte[2];
            data[1] = 67;
            data[0] = 39;
            // optString and optBoolean give an empty string or false for missing keys, so a
            // missing id or name leaves the option invalid instead of failing.
            filterOption.setId(jSONObject.optString(StringDecoder.decodeString(data, 247)));
            filterOption.setName(jSONObject.optString(StringTableDecoder.decodeString(new byte[]{}, 28)));
            filterOption.setSelected(jSONObject.optBoolean(StringTableDecoder.decodeString(new byte[]{}, 25)));
            JSONArray optJSONArray = jSONObject.optJSONArray(StringTableDecoder.decodeString(new byte[]{}, 131));
            if (optJSONArray != null && optJSONArray.length() > 0) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Each child is parsed with the same method, and children that are invalid or
                    // null are dropped, including any grandchildren they carried.
                    FilterOption fromJson = fromJson(optJSONArray.optJSONObject(i));
                    if (fromJson != null && fromJson.isValid()) {
                        filterOption.addChild(fromJson);
                    }
                }
            }
            return filterOption;
        } catch (Throwable e) {
            // A failure anywhere in the subtree discards the whole option and returns null.
            return null;
        }
    }
}
