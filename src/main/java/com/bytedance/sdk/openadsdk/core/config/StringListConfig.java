/*
 * Builds an id and a list of strings from a map: the id is read directly as a String, and the list
 * comes from a String value parsed as a JSON array.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import runtime.strings.codec.decode.bytes.ByteDecoder;

import org.json.JSONArray;

import com.bytedance.sdk.component.utils.Logger2;
import com.text.codec.runtime.TextDecoder;

public class StringListConfig {
    private String sourceId = "";
    /**
     * Never null, because it starts empty and the constructor only ever replaces it with a new
     * list.
     */
    private List<String> items = new ArrayList<>();

    /**
     * A null map or a value that is not a String throws inside the try and is only logged, keeping
     * the defaults; an absent id key sets sourceId to null.
     */
    public StringListConfig(Map<String, Object> map) {
        try {
            sourceId = (String) map.get(ByteDecoder.decode(new byte[]{89, 82, 82, 105, 65, 70, 99, 100, 97, 114, 76, 109, 49, 90, 100, 118, 86, 88, 53, 120, 10}, 104));
            String items = (String) map.get(TextDecoder.decodeString(new byte[]{}, 129));
            if (TextUtils.isEmpty(items)) {
                return;
            }
            // Malformed JSON throws here, before the list is replaced, so items stays empty.
            JSONArray itemsArray = new JSONArray(items);
            this.items = new ArrayList<>();
            for (int i = 0; i < itemsArray.length(); i++) {
                // Non-string elements are stored in their string form, for example the number 5
                // becomes "5".
                this.items.add(itemsArray.optString(i));
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Returns the held list itself, so changes made by a caller show up in this object.
     */
    public List<String> getItems() {
        return items;
    }

    public String getSourceId() {
        return sourceId;
    }
}
