// Stand-in for the ad SDK's text encoder (com.bytedance.sdk.component.utils.EncodeUtils): URL-encodes text in UTF-8.
package com.bytedance.sdk.component.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
