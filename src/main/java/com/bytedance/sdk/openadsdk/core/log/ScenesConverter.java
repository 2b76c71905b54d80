/*
 * Turns a scene value into a name string. A String is returned as is, except that one particular
 * value, matched case-insensitively, is rewritten by replaceSceneName. A RitScenes enum gives its
 * getScenesName, but only when a class looked up by name can be loaded. Null or any other object
 * gives null.
 */
package com.bytedance.sdk.openadsdk.core.log;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.strings.codec.runtime.StringDecoder;

import app.strings.codec.text.util.TextDecoder;

public class ScenesConverter {

    private static Boolean sdkAvailable;

    /**
     * Uses the same stored Class.forName check as LoadTypeConverter: the first success or failure
     * is kept and never retried.
     */
    private static boolean checkSdkAvailable() {
        try {
            if (null == sdkAvailable) {
                Class.forName(StringDecoder.decode(new byte[]{}, 254));
                sdkAvailable = true;
            }
            return sdkAvailable;
        } catch (Throwable t) {
            sdkAvailable = false;
        }
        return sdkAvailable;
    }

    public static String getScenesName2(Object scenes) {
        if (scenes == null) {
            return null;
        }
        if (scenes instanceof String) {
            String scene = (String) scenes;
            if (TextDecoder.decode(new byte[]{}, 40).equalsIgnoreCase(scene)) {
                return replaceSceneName(scene);
            }
            return (String) scenes;
        }
        if (checkSdkAvailable()) {
            try {
                if (scenes instanceof TTAdConstant.RitScenes) {
                    return ((TTAdConstant.RitScenes) scenes).getScenesName();
                }
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    /**
     * Replaces one substring depending on which of two markers the name contains, testing the
     * first marker before the second; an empty name, or one with neither marker, becomes the empty
     * string.
     */
    private static String replaceSceneName(String name) {
        if (TextUtils.isEmpty(name))
            return "";
        String str = StringDecoder.decode(new byte[]{}, 227);
        String container = TextDecoder.decode(new byte[]{}, 79);
        if (name.contains(TextDecoder.decode(new byte[]{}, 119))) {
            return name.replace(StringDecoder.decode(new byte[]{}, 184), str);
        } else if (name.contains(TextDecoder.decode(new byte[]{}, 15))) {
            return name.replace(StringDecoder.decode(new byte[]{}, 231), container);
        } else {
            return "";
        }
    }
}
