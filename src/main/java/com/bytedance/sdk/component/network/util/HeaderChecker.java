/*
 * Static checks that search either a single string or a header value for the same fixed substring;
 * shouldKeepRawBody first chooses which header value to test.
 */
package com.bytedance.sdk.component.network.util;

import android.text.TextUtils;

import java.util.Map;

import app.protect.strings.runtime.decode.StringDecoder;

public class HeaderChecker {

    public static boolean isEventStream(String contentType) {
        return contentType != null && contentType.contains(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 180));
    }

    /**
     * A null map gives false. The header value is chosen by fixed keys: a non-empty entry under
     * the first checked key selects one read, otherwise a non-empty entry under the second selects
     * another, and with neither the test runs on an empty string.
     */
    public static boolean shouldKeepRawBody(Map<String, String> headerMap) {
        if (headerMap == null) {
            return false;
        }
        String content;
        if (!TextUtils.isEmpty(headerMap.get(StringDecoder.decodeString(new byte[]{}, 14)))) {
            content = headerMap.get(StringDecoder.decodeString(new byte[]{}, 119));
        } else if (TextUtils.isEmpty(headerMap.get(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 131)))) {
            content = "";
        } else {
            content = headerMap.get(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 252));
        }
        return content.contains(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 180));
    }
}
