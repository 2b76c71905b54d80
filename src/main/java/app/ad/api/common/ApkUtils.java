/*
 * Answers package questions through PackageManager and turns any exception into false.
 */
package app.ad.api.common;

import android.content.Context;
import android.text.TextUtils;

/** Package checks for downloaded and installed apps. */
public class ApkUtils {
    /** True when the file at path is an apk the package manager can read. */
    public static boolean isValidApk(Context context, String path) {
        try {
            // getPackageArchiveInfo returns null for a file it cannot parse, and any thrown
            // exception also yields false.
            return context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        // A null context or empty name gives false without asking the package manager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which the catch turns into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }
}
