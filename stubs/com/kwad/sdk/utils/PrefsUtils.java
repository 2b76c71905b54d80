// stand-in for the ad SDK's PrefsUtils: the SDK's values kept in the app's shared preferences (one file, a key per value)
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
    private static final String FILE = PrefsUtils.class.getName();

    private static SharedPreferences prefs(Context context, String file) {
        Context app = context != null ? context : ReflectUtils.getApplicationContext();
        return app == null ? null : app.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
    private static String read(Context context, String key) {
        SharedPreferences prefs = prefs(context, FILE);
        return prefs == null ? null : prefs.getString(key, null);
    }
    private static long readLong(Context context, String key) {
        SharedPreferences prefs = prefs(context, FILE);
        return prefs == null ? 0L : prefs.getLong(key, 0L);
    }
    private static void write(Context context, String key, Object value) {
        SharedPreferences prefs = prefs(context, FILE);
        if (prefs == null) {
            return;
        }
        if (value instanceof Long) {
            prefs.edit().putLong(key, (Long) value).apply();
        } else {
            prefs.edit().putString(key, (String) value).apply();
        }
    }
    public static String getDeviceId(Context context) {
        return read(context, "deviceId");
    }
    public static String getEgid(Context context) {
        return read(context, "egid");
    }
    public static long getEgidTimestamp(Context context) {
        return readLong(context, "egidTimestamp");
    }
    public static String getInterstitialCountRecord() {
        return read(null, "interstitialCount");
    }
    public static String getInterstitialFrequencyRecord() {
        return read(null, "interstitialFrequency");
    }
    public static long getLastAdPushShowTime() {
        return readLong(null, "pushAdShowTime");
    }
    public static String getSavedDeviceKey(Context context) {
        return read(context, "deviceKey");
    }
    public static String getSessionId() {
        return read(null, "sessionId");
    }
    public static String getString(String file, String key, String defaultValue) {
        SharedPreferences prefs = prefs(null, file);
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }
    public static void putString(String file, String key, String value) {
        SharedPreferences prefs = prefs(null, file);
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
    public static void saveDeviceId(Context context, String value) {
        write(context, "deviceId", value);
    }
    public static void saveDeviceKey(Context context, String value) {
        write(context, "deviceKey", value);
    }
    public static void saveEgid(Context context, String value) {
        write(context, "egid", value);
    }
    public static void saveEgidTimestamp(Context context, long value) {
        write(context, "egidTimestamp", value);
    }
    public static void saveInterstitialCountRecord(Context context, String value) {
        write(context, "interstitialCount", value);
    }
    public static void saveInterstitialFrequencyRecord(Context context, String value) {
        write(context, "interstitialFrequency", value);
    }
    public static void savePushAdShowTime(long value) {
        write(null, "pushAdShowTime", value);
    }
}
