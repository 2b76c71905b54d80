// Stand-in for the template engine's array helper (com.bytedance.adsdk.ugeno.util.ArrayUtil).
package com.bytedance.adsdk.ugeno.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** Merges item i of overrides into item i of target (objects key by key, other values replace). */
    public static void merge(JSONArray target, JSONArray overrides) {
        if (target == null || overrides == null) {
            return;
        }
        for (int i = 0; i < overrides.length(); i++) {
            Object o = overrides.opt(i);
            Object t = target.opt(i);
            try {
                if (t instanceof JSONObject && o instanceof JSONObject) {
                    JsonUtils.merge((JSONObject) t, (JSONObject) o);
                } else {
                    target.put(i, o);
                }
            } catch (JSONException ignored) {
            }
        }
    }
}
