/*
 * Macro that returns the first argument whose text is non-empty and differs from one decoded
 * marker string, or null when no argument qualifies.
 */
package com.bytedance.adsdk.macro;

import android.text.TextUtils;

import app.encoded.strings.secondary.decoder.TextDecoder;

import org.json.JSONObject;

public class FirstNonEmpty implements MacroFunction {

    @Override
    public Object resolve(JSONObject root, Object[] args) {

        if (args == null || args.length <= 0) {
            return null;
        }

        for (int i = 0; i < args.length; i++) {
            // String.valueOf turns a null argument into the text "null", so a null argument is not
            // caught by the empty check.
            String arg = String.valueOf(args[i]);

            if (!TextUtils.isEmpty(arg) && !TextUtils.equals(arg, TextDecoder.decodeString(new byte[]{}, 179))) {
                return arg;
            }
        }
        return null;
    }
}
