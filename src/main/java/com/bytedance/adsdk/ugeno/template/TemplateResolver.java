/*
 * Evaluates a string wrapped in a fixed prefix and suffix by looking up its inner text as a
 * function in the registry and running that function on the JSON data. Any other input, a missing
 * registry or function, or any failure returns the input unchanged.
 */
package com.bytedance.adsdk.ugeno.template;

import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.UGenoRegistry;
import com.bytedance.sdk.component.utils.Logger2;
import com.stringcrypt.runtime.text.StringDecoder;

import stringcrypt.runtime.codec.bytes.decode.ByteStringDecoder;

import org.json.JSONObject;

public class TemplateResolver {

    public static String resolve(String input, JSONObject data) {
        if (TextUtils.isEmpty(input) || data == null) {
            return input;
        }
        try {
            if (input.startsWith(StringDecoder.decodeString(
                    new byte[]{},
                    75)) && input.endsWith(ByteStringDecoder.decodeString(
                    new byte[]{},
                    169))) {
                ExpressionRegistry expressionRegistry = UGenoRegistry.getInstance().getRegistry();
                if (expressionRegistry == null) {
                    return input;
                }
                // Drops the first two characters and the last one to form the key; for a
                // five-character input, the key is its third and fourth characters.
                ExpressionRegistry.Evaluator expression = expressionRegistry.findFunction(input.substring(2, input.length() - 1));
                if (expression == null) {
                    return input;
                }
                // A non-String result throws ClassCastException, which is caught below, so the raw
                // input is returned.
                return (String) expression.invoke(data);
            }
        } catch (Throwable e) {
            Logger2.printStackTrace(e);
        }
        return input;
    }
}
