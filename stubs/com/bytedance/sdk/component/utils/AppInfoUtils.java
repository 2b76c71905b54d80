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
}
