// stand-in for the ad SDK's PrefsUtils: only the members its callers use
package com.kwad.sdk.utils;

public class PrefsUtils {
    public static String getDeviceId(android.content.Context a0) {
        return null;
    }
    public static String getEgid(android.content.Context a0) {
        return null;
    }
    public static long getEgidTimestamp(android.content.Context a0) {
        return 0L;
    }
    public static String getInterstitialCountRecord() {
        return null;
    }
    public static String getInterstitialFrequencyRecord() {
        return null;
    }
    public static long getLastAdPushShowTime() {
        return 0L;
    }
    public static String getSavedDeviceKey(android.content.Context a0) {
        return null;
    }
    public static String getSessionId() {
        return null;
    }
    public static String getString(String a0, String a1, String a2) {
        return null;
    }
    public static void putString(String a0, String a1, String a2) {
    }
    public static void saveDeviceId(android.content.Context a0, String a1) {
    }
    public static void saveDeviceKey(android.content.Context a0, String a1) {
    }
    public static void saveEgid(android.content.Context a0, String a1) {
    }
    public static void saveEgidTimestamp(android.content.Context a0, long a1) {
    }
    public static void saveInterstitialCountRecord(android.content.Context a0, String a1) {
    }
    public static void saveInterstitialFrequencyRecord(android.content.Context a0, String a1) {
    }
    public static void savePushAdShowTime(long a0) {
    }
}
