// Stand-in for the template macro "range" (com.bytedance.adsdk.macro.JsonRangeLookup): items args[1] (from) to args[2] (to, excluded) of JSON array args[0].
package com.bytedance.adsdk.macro;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRangeLookup implements MacroFunction {
    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length != 3) {
            return null;
        }
        JSONArray out = new JSONArray();
        try {
            JSONArray list = new JSONArray(String.valueOf(args[0]));
            int from = Math.max(0, Integer.parseInt(String.valueOf(args[1])));
            int to = Math.min(list.length(), Integer.parseInt(String.valueOf(args[2])));
            for (int i = from; i < to; i++) {
                out.put(list.opt(i));
            }
        } catch (JSONException | NumberFormatException e) {
            return out;
        }
        return out;
    }
}
