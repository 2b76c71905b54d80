/*
 * Holds one option parsed from JSON: a name, version, url, a map of string parameters and three
 * lists of Condition2 key/expression pairs that DynamicNode evaluates. The constructor runs parse,
 * and the getters hand out the live collections rather than copies. Conditions come either from an
 * array or from a single object, and the init and post lists come from a nested lifecycle object.
 */
package com.bytedance.sdk.component.fc.model;

import com.strings.runtime.decode.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.runtime.internal.text.decode.TextDecoder;

public class NodeConfig {

    private String name;

    /**
     * Filled only by parse; each value is held as a string.
     */
    private final Map<String, String> params = new HashMap<>();
    private List<Condition2> conditions = new ArrayList<>();

    private int version;

    private String url;

    /**
     * Both lifecycle lists are filled from the nested lifecycle object in parse.
     */
    private final List<Condition2> initConditions = new ArrayList<>();
    private final List<Condition2> postConditions = new ArrayList<>();

    public NodeConfig(JSONObject jsonObject) {
        parse(jsonObject);
    }

    public List<Condition2> getInitConditions() {
        return initConditions;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public List<Condition2> getConditions() {
        return conditions;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<Condition2> getPostConditions() {
        return postConditions;
    }

    /**
     * A null argument leaves every field at its default. A second call overwrites name, version
     * and url but appends to the condition lists and params map without clearing them.
     */
    public void parse(JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent keys give "" for the strings and 0 for the version.
        name = json.optString(TextDecoder.decodeText(new byte[] {}, 97));
        version = json.optInt(StringDecoder.decodeString(new byte[] {}, 12));
        url = json.optString(TextDecoder.decodeText(new byte[] {}, 221));
        JSONObject paramsJson = json.optJSONObject(StringDecoder.decodeString(new byte[] {}, 221));
        // A missing params object is treated as empty, so params stays empty.
        if (paramsJson == null) {
            paramsJson = new JSONObject();
        }
        Iterator<String> keys = paramsJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns non-string values into text, so a number 5 is stored as "5".
            params.put(key, paramsJson.optString(key));
        }
        // The array form takes precedence; the single-object form is read only when no array is
        // present.
        JSONArray conditionArray = json.optJSONArray(TextDecoder.decodeText(new byte[] {}, 50));
        if (conditionArray != null) {
            for (int i = 0; i < conditionArray.length(); i++) {
                JSONObject item = conditionArray.optJSONObject(i);
                // Array entries that are not JSON objects are skipped.
                if (item != null) {
                    Condition2 condition2 = new Condition2(item.optString(StringDecoder.decodeString(new byte[] {}, 109)),
                            item.optString(StringDecoder.decodeString(new byte[] {}, 131)));
                    conditions.add(condition2);
                }
            }
        } else {
            JSONObject condition = json.optJSONObject(StringDecoder.decodeString(new byte[] {}, 178));
            if (condition != null) {
                conditions.add(new Condition2(condition.optString(StringDecoder.decodeString(new byte[] {}, 59)),
                        condition.optString(TextDecoder.decodeText(new byte[] {}, 140))));

            }
        }
        // A missing lifecycle object leaves both initConditions and postConditions empty.
        JSONObject lifecycle = json.optJSONObject(TextDecoder.decodeText(new byte[] {}, 115));
        if (lifecycle == null) {
            lifecycle = new JSONObject();
        }
        JSONArray init = lifecycle.optJSONArray(StringDecoder.decodeString(new byte[] {}, 171));
        if (init == null) {
            init = new JSONArray();
        }
        // Each object entry adds one init condition in array order; other entries are skipped.
        for (int i = 0; i < init.length(); i++) {
            JSONObject item = init.optJSONObject(i);
            if (item != null) {
                Condition2 condition2 = new Condition2(item.optString(TextDecoder.decodeText(new byte[] {}, 100)),
                        item.optString(StringDecoder.decodeString(new byte[] {}, 206)));
                initConditions.add(condition2);
            }
        }

        JSONArray post = lifecycle.optJSONArray(StringDecoder.decodeString(new byte[] {}, 176));
        if (post == null) {
            post = new JSONArray();
        }
        // Same handling as the init list, filling postConditions instead.
        for (int i = 0; i < post.length(); i++) {
            JSONObject item = post.optJSONObject(i);
            if (item != null) {
                Condition2 condition2 = new Condition2(item.optString(TextDecoder.decodeText(new byte[] {}, 89)),
                        item.optString(StringDecoder.decodeString(new byte[] {}, 128)));
                postConditions.add(condition2);

            }
        }
    }

    /**
     * key names a child option in DynamicNode and value holds the expression evaluated for it;
     * either may be "" when absent from the JSON.
     */
    public static class Condition2 {

        private String key;
        private String value;

        public Condition2(String key, String value) {
            this.key = key;
            this.value = value;
        }


        public String getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }
    }
}
