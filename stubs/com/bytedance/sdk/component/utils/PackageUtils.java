// Stand-in for the ad SDK's package query (com.bytedance.sdk.component.utils.PackageUtils): the installed packages whose
// names start with a prefix.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static ArrayList<String> getMatchingPackages(Context context, String prefix) {
        ArrayList<String> result = new ArrayList<>();
        if (context == null || prefix == null) {
            return result;
        }
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.packageName != null && info.packageName.startsWith(prefix)) {
                result.add(info.packageName);
            }
        }
        return result;
    }

    public static ArrayList<String> queryPackages(Context context, String prefix) {
        return getMatchingPackages(context, prefix);
    }
}
