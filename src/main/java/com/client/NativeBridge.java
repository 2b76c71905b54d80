/*
 * Every getter reads one key of the shared static settings map through setting. That helper turns
 * a missing key into an empty string, so callers never get null but cannot tell an unset key from
 * one stored as empty. The map is public and mutable, so values have to be put before the first
 * request reads them, and later puts are seen by later reads. jumpToMarket builds a market details
 * intent for a package name and drops any launch failure.
 */
package com.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's identity and server settings for the native-ad requests: app id, channel, device ids,
 * signing key and the server base addresses. A run fills {@link #settings}; an unset value is "".
 */
public class NativeBridge {
    /**
     * Keys are the lowercase names the getters pass, such as appid or signkey; EDPUbiz and the
     * server keys given to hCJPrtQjWTMxlmYfy live in the same map.
     */
    public static final Map<String, String> settings = new HashMap<>();

    private static String setting(String key) {
        String value = settings.get(key);
        return value == null ? "" : value;
    }

    /** The address of server {@code key} followed by {@code path}. */
    public static String hCJPrtQjWTMxlmYfy(String key, String path) {
        // Plain concatenation with no separator added: a stored base B and a path P give B
        // followed directly by P, and an unset key yields P alone.
        return setting(key) + path;
    }

    public static String EDPUbiz() {
        return setting("EDPUbiz");
    }

    public static String getImei() {
        return setting("imei");
    }

    public static String getAppId() {
        return setting("appid");
    }

    public static String getAndroidId() {
        return setting("androidid");
    }

    public static String getChannel() {
        return setting("channel");
    }

    public static String getLsn() {
        return setting("lsn");
    }

    public static String getOaid() {
        return setting("oaid");
    }

    public static String getPid() {
        return setting("pid");
    }

    public static String getSignKey() {
        return setting("signkey");
    }

    public static String getUserId() {
        return setting("userid");
    }

    /** Opens the app's page in the device's market. */
    public static void jumpToMarket(Activity activity, String pkgName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles the market intent, startActivity throws and the empty catch drops the
        // exception, so the call simply returns having done nothing.
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
