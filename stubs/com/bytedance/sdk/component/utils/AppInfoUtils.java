// Stand-in for the ad SDK's app info helper (com.bytedance.sdk.component.utils.AppInfoUtils): the app's label from the package manager.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = pm.getApplicationLabel(info);
        return label == null ? null : label.toString();
    }

    /** The app's info as its event reporter reads it: the app's label. */
    public static Info getInfo(Context context) {
        return new Info(getAppName(context));
    }

    public static final class Info {
        private final String value;

        Info(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
