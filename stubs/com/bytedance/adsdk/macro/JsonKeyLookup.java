// Stand-in for the template macro "key lookup" (com.bytedance.adsdk.macro.JsonKeyLookup): the root's value under key args[0], else args[1].
package com.bytedance.adsdk.macro;

import org.json.JSONObject;

public class JsonKeyLookup implements MacroFunction {
    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length == 0) {
            return null;
        }
        Object fallback = args.length > 1 ? args[1] : null;
        if (root == null || args[0] == null) {
            return fallback;
        }
        Object value = root.opt(String.valueOf(args[0]));
        return value == null ? fallback : value;
    }
}
