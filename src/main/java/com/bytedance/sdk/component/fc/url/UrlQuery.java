/*
 * Turns the query part of a URL into a JSONObject of parameter names and values, URL-decoding the
 * whole string first and then scanning the text after the first '?' with a regular expression.
 */
package com.bytedance.sdk.component.fc.url;

import com.strings.runtime.decode.StringDecoder;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class UrlQuery {

    public static JSONObject parseQuery(String url) {
        JSONObject result = new JSONObject();
        try {
            // Decoding happens before the split, so an encoded "%3F" becomes '?' and can be taken
            // as the query start; a null url throws here and yields an empty result.
            String decodeUrl = URLDecoder.decode(url, StringDecoder.decodeString(new byte[] {}, 31));
            // No '?' at all gives an empty object.
            int qIndex = decodeUrl.indexOf('?');
            if (qIndex == -1) {
                return result;
            }

            String query = decodeUrl.substring(qIndex + 1);

            Pattern pattern = Pattern.compile(StringDecoder.decodeString(new byte[] {}, 108));
            Matcher m = pattern.matcher(query);
            String paramName;
            String paramValue;
            // Group 1 is the name and group 2 the value; a repeated name keeps its last value,
            // because put replaces the earlier one.
            while (m.find()) {
                paramName = m.group(1);
                paramValue = m.group(2);
                result.put(paramName, paramValue);
            }
        } catch (Throwable ignored) {
            // malformed input yields the pairs parsed so far
        }
        return result;
    }
}
