/*
 * Builds a name-to-template table from one JSON section, keeping only entries that pass
 * TemplateItem.isValid, and answers lookups by name through static methods that take an AdContext.
 * Each lookup fetches the table with getTemplates and falls back to "" or 0 when the context,
 * table or name is missing. writeTo serializes the table back into JSON, while TemplateItem
 * handles reading, validity and writing of each entry.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.strings.encoded.decoder.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import strings.encoded.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateMap {

    /**
     * Keyed by the entry's name in the JSON section; being a HashMap, it keeps no order, so
     * writeTo emits entries in any order.
     */
    public Map<String, TemplateItem> templates = new HashMap<>();

    public TemplateMap(JSONObject json) {

        // Any exception while reading is logged and keeps the entries added so far; a missing
        // section gives an empty map.
        try {
            JSONObject record_obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, 78));
            if (record_obj != null) {
                Iterator<String> keys = record_obj.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    // If the value under a name is not an object, the item receives null JSON, its
                    // fields stay empty, and isValid drops it.
                    TemplateItem item = new TemplateItem(record_obj.optJSONObject(name));
                    if (item.isValid()) {
                        templates.put(name, item);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }

    }

    /**
     * True only when a table exists, contains the name, and getTemplateVersion for it is
     * non-empty. getTemplateVersion returns the item's url, so a type 3 entry kept for its path
     * alone counts as absent here.
     */
    public static boolean hasTemplate(AdContext ac, String name) {
        TemplateMap records = getTemplates(ac);
        boolean ok = true;
        if (records == null) {
            ok = false;
        } else if (!records.templates.containsKey(name)) {
            ok = false;
        } else if (TextUtils.isEmpty(getTemplateVersion(ac, name))) {
            ok = false;
        }

        return ok;
    }

    /**
     * Returns the entry's path field; "" when there is no context, table or entry.
     */
    public static String getTemplateUrl(AdContext ac , String name) {

        TemplateMap records = getTemplates(ac);

        if (records == null) {
            return "";
        }
        TemplateItem item = records.templates.get(name);
        if (item == null) {
            return "";
        } else {
            return item.path;
        }

    }

    /**
     * Returns the entry's url field, with the same "" fallbacks as getTemplateUrl.
     */
    public static String getTemplateVersion(AdContext ac , String name) {

        TemplateMap records = getTemplates(ac);

        if (records == null) {
            return "";
        }
        TemplateItem item = records.templates.get(name);
        if (item == null) {
            return "";
        } else {
            return item.url;
        }

    }

    public static String getTemplateMd5(AdContext ac , String name) {

        TemplateMap records = getTemplates(ac);

        if (records == null) {
            return "";
        }
        TemplateItem item = records.templates.get(name);
        if (item == null) {
            return "";
        } else {
            return item.md5;
        }

    }

    /**
     * 0 both for a missing entry and for an entry whose type field was absent.
     */
    public static int getTemplateType(AdContext ac , String name) {

        TemplateMap records = getTemplates(ac);

        if (records == null) {
            return 0;
        }
        TemplateItem item = records.templates.get(name);
        if (item == null) {
            return 0;
        } else {
            return item.type;
        }

    }

    /**
     * Builds the whole section before attaching it, so if any item fails to serialize the
     * exception is logged and json is left without the section.
     */
    public void writeTo(JSONObject json) {

        try {

            JSONObject record_obj = new JSONObject();

            for (Map.Entry<String, TemplateItem> entry : templates.entrySet()) {
                record_obj.put(entry.getKey(), entry.getValue().toJson());
            }
            json.put(StringDecoder.decode(new byte[]{}, 152), record_obj);
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }

    }

    /**
     * Returns null for a null context; otherwise whatever getTemplateMap gives, which may also be
     * null.
     */
    private static TemplateMap getTemplates(AdContext ac) {

        if (ac == null) {
            return null;
        }

        TemplateMap records = ac.getTemplateMap();

        return records;
    }

    public static class TemplateItem {

        public int type;
        public String url;
        public String md5;
        public String path;

        /**
         * A null json throws inside the try and is logged, leaving type 0 and all three strings
         * null.
         */
        public TemplateItem(JSONObject json) {

            try {
                type = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 160));
                url = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 77));
                md5 = json.optString(StringDecoder.decode(new byte[]{}, 20));
                path = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 249));
            } catch (Exception e) {
                Logger2.logThrowable(e);
            }
        }

        // Type 3 items are addressed by path, all others by url
        public boolean isValid() {
            // Example: type 3 with an empty path is invalid even when url is set; type 0 with a
            // url is valid.
            if (3 == type) {
                return !TextUtils.isEmpty(path);
            }
            return !TextUtils.isEmpty(url);
        }

        /**
         * Writes all four fields; a JSONException is rethrown unchecked, and writeTo catches it.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(new byte[]{}, 206), type);
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 156), url);
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 225), md5);
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 118), path);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            return json;
        }

    }
}
