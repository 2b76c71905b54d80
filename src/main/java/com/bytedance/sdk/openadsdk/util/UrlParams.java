/*
 * Splits a URL into a base part and a map of query parameters, and rebuilds it with one parameter
 * placed first. parseUrl produces a ParsedUrl, mergeUrlParams copies its params into an
 * insertion-ordered map, and buildUrl joins the base and pairs back into a string.
 */
package com.bytedance.sdk.openadsdk.util;

import com.stringguard.text.decode.TextDecoder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import stringvault.runtime.strings.codec.impl.StringDecoder;

public class UrlParams {

    /**
     * 解析URL并按顺序重新拼接其参数
     */
    public static String mergeUrlParams(String url) {
        ParsedUrl parsedUrl = parseUrl(url);
        // LinkedHashMap keeps insertion order, so the entry seeded first leads the rebuilt query;
        // the rest follow HashMap iteration order, which is unspecified.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // params is null when the URL had no query part; in that case only the base is rebuilt.
        if (parsedUrl.params != null) {
            if (parsedUrl.params.containsKey(TextDecoder.decode(new byte[]{118}, 232))) {
                map.put(StringDecoder.decode(new byte[]{}, 12),
                        parsedUrl.params.get(StringDecoder.decode(new byte[]{}, 246)));
                // Removed before the copy loop below.
                parsedUrl.params.remove(StringDecoder.decode(new byte[]{}, 211));
            }
            for (Map.Entry<String, String> entry :
                    parsedUrl.params.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return buildUrl(parsedUrl.baseUrl, map);
    }

    public static ParsedUrl parseUrl(String url) {
        ParsedUrl parsedUrl = new ParsedUrl();
        // Null or blank input yields a ParsedUrl whose baseUrl and params are both null, which
        // buildUrl turns into an empty string.
        if (url == null) {
            return parsedUrl;
        }
        String urlTrim = url.trim();
        if (urlTrim.equals("")) {
            return parsedUrl;
        }
        // split takes a regular expression; only the first two pieces are used, so any text after
        // a second separator is dropped.
        String[] urlArray = urlTrim.split(TextDecoder.decode(new byte[]{-116, -77}, 138));
        parsedUrl.baseUrl = urlArray[0];
        if (urlArray.length == 1) {
            return parsedUrl;
        }
        String urlParamsStr = urlArray[1];
        String[] urlParamsArray = urlParamsStr.split(StringDecoder.decode(new byte[]{}, 163));

        // params is only allocated when a query part exists.
        parsedUrl.params = new HashMap<>();
        for (String s : urlParamsArray) {
            String[] individualParamArray = s.split(StringDecoder.decode(new byte[]{}, 163));
            // Pieces without both a key and a value are dropped, anything past the second piece is
            // ignored, and a repeated key keeps its last value.
            if (individualParamArray.length >= 2) {
                parsedUrl.params.put(individualParamArray[0], individualParamArray[1]);
            }
        }

        return parsedUrl;
    }

    private static String buildUrl(String baseUrl, LinkedHashMap<String, String> map) {
        StringBuilder urlBuilder = new StringBuilder();
        if (baseUrl == null) {
            return urlBuilder.toString();
        }
        urlBuilder.append(baseUrl);
        // If the base already contains either of two markers, even the first pair gets the
        // continuation separator instead of the opening one.
        boolean urlHasParams = baseUrl.contains(StringDecoder.decode(new byte[]{}, 182)) || baseUrl.contains(TextDecoder.decode(new byte[]{-84}, 29));
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                // The first pair gets the opening separator and each later pair the continuation
                // one, e.g. two pairs give base, opener, k1, joiner, v1, continuation, k2, joiner,
                // v2.
                if (!urlHasParams) {
                    urlHasParams = true;
                    urlBuilder.append(TextDecoder.decode(new byte[]{63}, 176));
                } else {
                    urlBuilder.append(StringDecoder.decode(new byte[]{}, 67));
                }
                urlBuilder.append(key);
                urlBuilder.append(StringDecoder.decode(new byte[]{}, 70));
                // A null value is appended by StringBuilder as the text null.
                urlBuilder.append(map.get(key));
            }
        }
        return urlBuilder.toString();
    }

    public static class ParsedUrl {
        public String baseUrl;
        public Map<String, String> params;
    }
}
