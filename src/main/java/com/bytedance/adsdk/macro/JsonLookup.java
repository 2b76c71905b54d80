/*
 * Macro that reads a string from the root JSON in three steps: under a fixed decoded key, then the
 * object named by the second argument, then the field named by the first. It returns the third
 * argument whenever any step is empty or missing.
 */
package com.bytedance.adsdk.macro;

import android.text.TextUtils;

import com.encoded.strings.primary.StringDecoder;

import org.json.JSONObject;

public class JsonLookup implements MacroFunction {

    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length != 3) {
            return null;
        }
        // String.valueOf makes a null default come back as the text "null", not as a null
        // reference.
        final String defaultValue = String.valueOf(args[2]);
        final String classType = String.valueOf(args[1]);
        final String key = String.valueOf(args[0]);
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        if (root == null) {
            return defaultValue;
        }
        JSONObject adxConfig = root.optJSONObject(StringDecoder.decodeString(new byte[]{}, 112));
        if (adxConfig == null) {
            return defaultValue;
        }
        JSONObject querySet = adxConfig.optJSONObject(classType);
        if (querySet == null) {
            return defaultValue;
        }
        // optString gives an empty string for a missing key, which falls through to the default.
        String result = querySet.optString(key);
        if (TextUtils.isEmpty(result)) {
            return defaultValue;
        }
        return result;
    }
}
