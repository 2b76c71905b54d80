// Stand-in for the template macro "concatenation" (com.bytedance.adsdk.macro.Concatenation): joins its arguments as text.
package com.bytedance.adsdk.macro;

import org.json.JSONObject;

public class Concatenation implements MacroFunction {
    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Object a : args) {
            if (a != null) {
                sb.append(a);
            }
        }
        return sb.toString();
    }
}
