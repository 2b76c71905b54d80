/*
 * Evaluates a string as a macro expression when it is wrapped in the expected delimiters, running
 * it against JSON data and returning the result as text. In every other case, including any error,
 * the input string is returned unchanged.
 */
package com.bytedance.sdk.openadsdk.upie.template;

import android.text.TextUtils;

import com.strings.decoder.core.StringDecoder;
import com.bytedance.adsdk.macro.MacroResolver;
import com.bytedance.adsdk.arguments.CallArgs;
import com.bytedance.sdk.component.utils.SdkLogger;

import bridge.util.text.codec.impl.TextDecoder;

import org.json.JSONObject;

public class TemplateParser {
    public static String render(String string, JSONObject data) {
        if (TextUtils.isEmpty(string) || data == null) {
            return string;
        }
        try {
            if (!string.startsWith(StringDecoder.decodeString((new byte[]{}), 174)) || !string.endsWith(TextDecoder.decode(new byte[]{}, 162))) {
                return string;
            }
            // Drops the first two characters and the last one; for a 10-character input the code
            // is indices 2 through 8, seven characters.
            String code = string.substring(2, string.length() - 1);
            com.bytedance.adsdk.macro.parser.TemplateParser template = com.bytedance.adsdk.macro.parser.TemplateParser.compile(code);
            // A template that does not compile yields the input.
            if (template == null) {
                return string;
            }
            Object result = template.execute(data);
            if (result instanceof String) {
                return (String) result;
            }
            if (result instanceof CallArgs) {
                // A CallArgs result is evaluated further by MacroResolver before it is turned into
                // text.
                return String.valueOf(MacroResolver.evaluate((CallArgs) result));
            }
            // Other results, null included, go through String.valueOf, so null becomes the text
            // "null".
            return String.valueOf(result);
        } catch (Throwable th) {
            SdkLogger.logThrowable(th);
            return string;
        }
    }
}
