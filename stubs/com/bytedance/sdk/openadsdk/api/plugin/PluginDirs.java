/* Stand-in for the ad SDK's plugin file locations: with no plugin host, each one is the app's own
   preferences or folder of the same kind. */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class PluginDirs {
    private PluginDirs() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static SharedPreferences openPreferences(Context context, String name, int mode) {
        return getSharedPreferences(context, name, mode);
    }

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static File getInternalDir(Context context) {
        return context.getCacheDir();
    }

    public static File getExternalDir(Context context) {
        return context.getExternalCacheDir();
    }

    public static File getExternalFilesDir(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    public static File getDirectory(Context context, String type) {
        return getExternalFilesDir(context, type);
    }

    public static File getDir(Context context, String name) {
        return context.getDir(name, Context.MODE_PRIVATE);
    }

    public static File getDataDir(Context context) {
        return context.getDataDir();
    }

    public static File getRootDir(Context context) {
        return context.getFilesDir();
    }

    public static File getDefaultDir(Context context) {
        return getRootDir(context);
    }

    public static File getPluginRoot(Context context) {
        return getRootDir(context);
    }

    public static File getPluginDir(Context context) {
        return getRootDir(context);
    }

    public static File getPluginDirectory(Context context) {
        return getRootDir(context);
    }

    public static File getPluginDir(Context context, String name) {
        return subDir(getRootDir(context), name);
    }

    public static File getCtsDir(Context context) {
        return subDir(getRootDir(context), "cts");
    }

    public static File getUgenoDir(Context context) {
        return subDir(getRootDir(context), "ugeno");
    }

    private static File subDir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
