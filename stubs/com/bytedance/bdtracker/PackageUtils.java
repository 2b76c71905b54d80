// Stand-in for the analytics SDK's package helper (com.bytedance.bdtracker.PackageUtils).
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return packageName != null && getPackageInfo(context, packageName, 0) != null;
    }
}
