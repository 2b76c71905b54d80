// Stand-in for the template macro "substitution" (com.bytedance.adsdk.macro.Substitution): in text args[0], every args[1] becomes args[2].
package com.bytedance.adsdk.macro;

import org.json.JSONObject;

public class Substitution implements MacroFunction {
    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length != 3 || args[0] == null) {
            return null;
        }
        String target = String.valueOf(args[1]);
        if (target.isEmpty()) {
            return String.valueOf(args[0]);
        }
        return String.valueOf(args[0]).replace(target, String.valueOf(args[2]));
    }
}
