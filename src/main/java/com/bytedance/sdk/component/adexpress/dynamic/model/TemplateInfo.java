/*
 * Builds a template description from a JSON object: a list of indexed items whose data arrives as
 * JSON text, plus content, type and template id strings. fromJson parses the items string into an
 * array, parses each element's data string into an object, and then copies the three scalar fields
 * with optString.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import com.obfuscation.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateInfo {

    /**
     * One entry of the items list: its integer position and its data, parsed from a string rather
     * than read as an object.
     */
    public static class Item {
        public int index;
        public JSONObject data;
    }

    public List<Item> items;
    public String content;
    public String type;
    public String templateId;

    public static TemplateInfo fromJson(JSONObject json) {
        // A null input gives null instead of an empty TemplateInfo.
        if (json == null) {
            return null;
        }
        TemplateInfo info = new TemplateInfo();
        String itemsStr = json.optString(StringDecoder.decodeString(new byte[]{}, 141));
        ArrayList<Item> items = new ArrayList<>();
        try {
            // A missing items field gives "" from optString, which fails to parse and leaves the
            // list empty.
            JSONArray array = new JSONArray(itemsStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject theObj = array.optJSONObject(i);
                if (theObj == null) {
                    continue;
                }
                Item item = new Item();
                item.index = theObj.optInt(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 207));
                // A data string that fails to parse ends the whole loop through the catch, keeping
                // only the items added before it.
                item.data = new JSONObject(theObj.optString(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 246)));
                items.add(item);
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        // Assigned after the try, so items is never null even when parsing failed.
        info.items = items;
        // Missing fields become "" through optString rather than null.
        info.content = json.optString(StringDecoder.decodeString(new byte[]{}, 124));
        info.type = json.optString(StringDecoder.decodeString(new byte[]{}, 66));
        info.templateId = json.optString(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 90));
        return info;
    }

}
