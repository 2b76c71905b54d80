/* Stand-in for the security SDK's entry: holds its settings and app context; its device checks and signing (a native engine) answer nothing here. */
package com.bytedance.sdk.component.panglearmor;

import android.content.Context;
import android.view.MotionEvent;

import com.bytedance.sdk.component.panglearmor.config.ArmorConfig;

import java.lang.reflect.Method;

public final class AppContextProvider {
    private static volatile ArmorConfig config;
    private static volatile Context context;

    private AppContextProvider() {}

    public static void init(ArmorConfig armorConfig) {
        config = armorConfig;
        if (armorConfig != null && armorConfig.getContext() != null) {
            context = armorConfig.getContext().getApplicationContext() != null
                    ? armorConfig.getContext().getApplicationContext() : armorConfig.getContext();
        }
    }

    public static ArmorConfig getConfig() { return config; }

    public static Context getContext() { return context; }

    /** A system property of the device, or the fallback when it can't be read. */
    public static String getSystemProperty(String key, String fallback) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, fallback);
        } catch (Throwable e) {
            return fallback;
        }
    }

    public static String getEnvCheckResult() { return null; }

    public static void recordTouch(MotionEvent event) {}

    public static String computeSign(String callSite, long timestamp, int touchXOffset, boolean isSoftDecrypt) { return null; }

    public static void recordTiming(long downTime, int touchXOffset) {}

    public static String getSystemInfo() { return null; }
}
