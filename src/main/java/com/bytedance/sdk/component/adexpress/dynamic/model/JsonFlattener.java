/*
 * Turns one JSON object into a flat map from composite string keys to leaf values, which hasKey
 * and getValue then read. flatten walks the top-level keys of source and picks one of three paths
 * by key name: an array of objects expanded with an index, a string field parsed as JSON and
 * expanded by its own rules (with flattenNested for one nested object), or any other key expanded
 * one level or stored as is. Composite keys are built from the parent key, fixed separators from
 * StringDecoder and the child key or index. flatten must run before any lookup, because the map
 * starts empty.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import android.text.TextUtils;

import com.obfuscation.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.HashMap;
import java.util.Iterator;

import protection.strings.builder.runtime.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flattens a nested JSON object into a single-level map with composite keys.
 */
public class JsonFlattener {

    /**
     * Read only by flatten, so it must be non-null by the time flatten is called.
     */
    private JSONObject source;
    /**
     * Filled only by flatten and never cleared, so a second flatten call or two paths that build
     * the same composite key leave the value from the last put.
     */
    private HashMap<String, Object> flatValues = new HashMap<>();

    public JsonFlattener(JSONObject source) {
        this.source = source;
    }

    /**
     * Reports false for every key until flatten has filled the map.
     */
    public boolean hasKey(String key) {
        return flatValues.containsKey(key);
    }

    /**
     * Returns null for a key that was never stored, the same result a plain get would give.
     */
    public Object getValue(String key) {
        if (flatValues.containsKey(key)) {
            return flatValues.get(key);
        } else {
            return null;
        }
    }

    /**
     * Walks each top-level key of source once and writes its values into flatValues; nothing is
     * returned and failures inside the string-parsing branch are only logged.
     */
    public void flatten() {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.opt(key);
            // First branch: a key equal to one fixed name is expected to hold an array of objects;
            // any other value type under this key stores nothing at all.
            if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 85), key)) {
                if (value instanceof JSONArray) {
                    for (int i = 0; i < ((JSONArray) value).length(); i++) {
                        JSONObject obj = ((JSONArray) value).optJSONObject(i);
                        // Array elements that are not JSON objects are skipped, so their indices
                        // leave gaps in the generated keys.
                        if (obj != null) {
                            Iterator<String> that = obj.keys();
                            while (that.hasNext()) {
                                String k = that.next();
                                Object v = obj.opt(k);
                                // Builds key, a separator plus the element index, another
                                // separator and the field name, so field f of element 2 lands
                                // under key+sep+"2"+sep+"f".
                                StringBuilder flatKey = StringBuilderUtil.newBuilder(key);
                                StringBuilderUtil.appendDecodedAndIndex(new byte[]{}, 158, flatKey, i);
                                this.flatValues.put(flatKey.append(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 212)).append(k).toString(), v);
                            }
                        }
                    }
                }
            } else if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 153), key)) {
                // Second branch: this key holds JSON as text; any non-string value under it is
                // dropped without an entry.
                if (value instanceof String) {
                    try {
                        // A parse error here jumps to the catch, which skips the remaining inner
                        // keys of this string but keeps entries already put.
                        JSONObject dyn = new JSONObject((String) value);
                        Iterator<String> theKeys = dyn.keys();
                        while (theKeys.hasNext()) {
                            String theKey = theKeys.next();
                            Object theValue = dyn.opt(theKey);
                            // Arrays are spread per element, except under two excluded names whose
                            // arrays fall through to the final else and are stored whole.
                            if (theValue instanceof JSONArray && !TextUtils.equals(theKey, protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 5)) && !TextUtils.equals(theKey, protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 159))) {
                                for (int acqIndex = 0; acqIndex < ((JSONArray) theValue).length(); acqIndex++) {
                                    // One entry per element with the index last, so a
                                    // three-element array under an inner key yields indices 0, 1
                                    // and 2.
                                    this.flatValues.put(key + StringDecoder.decodeString(new byte[]{}, 74) + theKey + protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 44) + acqIndex, ((JSONArray) theValue).opt(acqIndex));
                                }
                            } else if (theValue instanceof JSONObject && TextUtils.equals(theKey, StringDecoder.decodeString(new byte[]{}, 54))) {
                                // A JSON object under this one inner name is expanded exactly one
                                // level; deeper objects stay as JSONObject values.
                                Iterator<String> theKeys2 = ((JSONObject) theValue).keys();
                                while (theKeys2.hasNext()) {
                                    String theKey2 = theKeys2.next();
                                    Object theValue2 = ((JSONObject) theValue).opt(theKey2);
                                    this.flatValues.put(key + StringDecoder.decodeString(new byte[]{}, 75) + theKey + StringDecoder.decodeString(new byte[]{}, 156) + theKey2, theValue2);
                                }
                            } else if (theValue instanceof JSONObject && TextUtils.equals(theKey, protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 10))) {
                                // A JSON object under a second inner name goes to flattenNested,
                                // which may expand one of its array fields with an index.
                                flattenNested(key, theKey, theValue);
                            } else {
                                // Scalars, the excluded arrays and objects under any other name
                                // are stored whole under key, separator and inner key.
                                this.flatValues.put(key + protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 81) + theKey, theValue);
                            }
                        }
                    } catch (JSONException je) {
                        // The error is logged and not rethrown, so flatten moves on to the next
                        // top-level key.
                        Logger2.logError(je);
                    }
                }
            } else {
                // Third branch: an object under any other key is expanded one level as key,
                // separator and child key.
                if (value instanceof JSONObject) {
                    if (value != null) {
                        Iterator<String> that = ((JSONObject) value).keys();
                        while (that.hasNext()) {
                            String k = that.next();
                            Object v = ((JSONObject) value).opt(k);
                            this.flatValues.put(StringBuilderUtil.newBuilder(key).append(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 226)).append(k).toString(), v);
                        }
                    }
                } else {
                    // Scalars, arrays and other values are kept under the original key without any
                    // prefix.
                    this.flatValues.put(key, value);
                    if (value instanceof String) {
                        this.flatValues.put(key, value);
                    }
                }
            }
        }
    }

    /**
     * Expands the nested object found in flatten; head and middle are the outer and inner keys
     * that prefix every entry it writes.
     */
    private void flattenNested(String head, String middle, Object creativeObj) {
        JSONObject creative = (JSONObject) creativeObj;
        Iterator<String> creativeKeys = creative.keys();
        while (creativeKeys.hasNext()) {
            String fieldKey = creativeKeys.next();
            Object fieldValue = creative.opt(fieldKey);
            // Only an array under one fixed field name is expanded per element; arrays under other
            // names go to the else branch and are stored whole.
            if (fieldValue instanceof JSONArray && TextUtils.equals(fieldKey, StringDecoder.decodeString(new byte[]{}, 247))) {
                JSONArray arr = (JSONArray) fieldValue;
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.optJSONObject(i);
                    // Non-object elements are skipped, leaving their index unused.
                    if (obj == null)
                        continue;
                    Iterator<String> that = obj.keys();
                    while (that.hasNext()) {
                        String k = that.next();
                        Object v = obj.opt(k);
                        // Builds head, middle, fieldKey and index with a separator before each,
                        // then a last separator and the element's field name.
                        StringBuilder flatKey = StringBuilderUtil.newBuilder(head);
                        StringBuilderUtil.appendDecodedAndString(new byte[]{}, 180, flatKey, middle);
                        StringBuilderUtil.appendDecodedAndString(new byte[]{}, 206, flatKey, fieldKey);
                        StringBuilderUtil.appendDecodedAndIndex(new byte[]{}, 211, flatKey, i);
                        this.flatValues.put(flatKey.append(protection.strings.codec.runtime.core.StringDecoder.decodeString(new byte[]{}, 137)).append(k).toString(), v);
                    }
                }
            } else {
                // Any other field is stored whole under head, middle and fieldKey joined by
                // separators.
                StringBuilder flatKey = StringBuilderUtil.newBuilder(head);
                StringBuilderUtil.appendDecodedAndText(new byte[]{94}, 174, flatKey, middle);
                this.flatValues.put(flatKey.append(StringDecoder.decodeString(new byte[]{}, 129)).append(fieldKey).toString(), fieldValue);
            }
        }
    }
}
