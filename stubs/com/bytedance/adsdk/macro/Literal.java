// Stand-in for the template macro "literal" (com.bytedance.adsdk.macro.Literal): gives its one argument unchanged.
package com.bytedance.adsdk.macro;

import org.json.JSONObject;

public class Literal implements MacroFunction {
    @Override
    public Object resolve(JSONObject root, Object[] args) {
        return args == null || args.length == 0 ? null : args[0];
    }
}
