// Stand-in for the template macro type (com.bytedance.adsdk.macro.MacroFunction): one named function that template text can call.
package com.bytedance.adsdk.macro;

import org.json.JSONObject;

public interface MacroFunction {
    Object resolve(JSONObject root, Object[] args);

    /** The function's value; the expression nodes' name for resolve. */
    default Object invoke(JSONObject root, Object[] args) {
        return resolve(root, args);
    }
}
