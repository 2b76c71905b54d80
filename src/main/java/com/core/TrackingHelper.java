/*
 * Static helper for event tracking whose methods are all native. They take an event name with a
 * parameter map or an int, and convert between Map and HashMap forms. Private static state
 * consists of a cached key starting as an empty string, plus an enabled flag and a last-time
 * value. Those two start at false and 0.
 */
package com.core;

import android.content.Context;
import android.support.util.I6573;

import java.util.HashMap;
import java.util.Map;

import app.common.text.codec.StringDecoder;

public class TrackingHelper {

    private static String cachedKey = "";
    private static boolean enabled;
    private static long lastTime;
    public static final String key;

    static {
        I6573.classes4Init0(142);
        // key is final, so it is fixed once here during class initialization, after the I6573
        // call.
        key = StringDecoder.decodeString(new byte[]{}, 90);
    }

    public static native void O000(String event, Map<String, Object> params);

    private static native HashMap<String, Object> o0o0OO0(String event, int eventName);

    public static native void oO0OO(String event, Map<String, Object> params);

    public static native String oO0Ooo(String content);

    public static native void oOOOo0Oo(Context context);

    private static native void oOOoo0OO();

    public static native void oo0ooOoo(String key, int event);

    public static native void ooOO0Oo(String value);

    public static native HashMap<String, Object> ooOo0000(Map<String, Object> params);

    public static native void ooOo0oo0(String value);

    public static native HashMap<String, Object> ooooo000(Map<String, String> params);
}
