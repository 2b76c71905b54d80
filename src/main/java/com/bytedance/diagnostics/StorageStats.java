/*
 * Gathers storage figures for diagnostics into one JSON object. getStorageInfo records six values:
 * the size of the cache's parent directory, free and total space of the system root, the size of
 * the external files' parent directory, and external free and total space. Each probe catches its
 * own failures and reports 0, so one failing probe does not stop the others. External figures are
 * read only when isExternalStorageMounted matches the current external storage state.
 */
package com.bytedance.diagnostics;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import app.strings.runtime.codec.table.TableStringDecoder;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.stringguard.runtime.codec.StringDecoder;

import java.io.File;

import org.json.JSONObject;

public class StorageStats {
    private static long getExternalTotalSpace() {
        try {
            if (isExternalStorageMounted()) {
                return Environment.getExternalStorageDirectory().getTotalSpace();
            }
        } catch (Exception unused) {
        }
        return 0;
    }

    private static long getRootTotalSpace() {
        try {
            return getTotalSpace2(Environment.getRootDirectory());
        } catch (Exception unused) {
            return 0;
        }
    }

    private static long getExternalFreeSpace() {
        try {
            if (isExternalStorageMounted()) {
                return Environment.getExternalStorageDirectory().getFreeSpace();
            }
        } catch (Exception unused) {
        }
        return 0;
    }

    private static long getCacheParentSize(Context context) {
        try {
            // A null cache directory or parent makes getDirSize throw inside this try, which
            // yields 0.
            return getDirSize(PluginDirs.getCacheDir(context).getParentFile());
        } catch (Exception unused) {
            return 0;
        }
    }

    public static JSONObject getStorageInfo(Context context) {
        JSONObject object = new JSONObject();
        try {
            // Keys are written in this order. If a put throws, the later keys are missing and the
            // partial object is still returned.
            object.put(StringDecoder.decodeString(new byte[]{}, 47), getCacheParentSize(context));
            object.put(StringDecoder.decodeString(new byte[]{}, 41), getRootFreeSpace());
            object.put(TableStringDecoder.decodeString(new byte[]{}, 86), getRootTotalSpace());
            object.put(StringDecoder.decodeString(new byte[]{}, 157), getExternalCacheSize(context));
            object.put(TableStringDecoder.decodeString(new byte[]{}, 240), getExternalFreeSpace());
            object.put(TableStringDecoder.decodeString(new byte[]{}, 66), getExternalTotalSpace());
        } catch (Exception unused) {
        }
        return object;
    }

    private static long getExternalCacheSize(Context context) {
        File externalDir;
        try {
            if (isExternalStorageMounted() && (externalDir = PluginDirs.getExternalFilesDir(context, null)) != null) {
                // Measures the parent of the external files directory, which also covers its
                // sibling directories.
                return getDirSize(externalDir.getParentFile());
            }
        } catch (Exception unused) {
        }
        return 0;
    }

    private static long getRootFreeSpace() {
        try {
            return getFreeSpace2(Environment.getRootDirectory());
        } catch (Exception unused) {
            return 0;
        }
    }

    public static long getFreeSpace2(File file) {
        try {
            // Throwable is caught, so even an error raised by StatFs for a bad path reports 0 free
            // bytes.
            return new StatFs(file.getPath()).getFreeBytes();
        } catch (Throwable unused) {
            return 0;
        }
    }

    /** Sums the lengths of all files below the given directory. */
    public static long getDirSize(File file) {
        File[] listFiles = file.listFiles();
        long total = 0;
        // listFiles returns null for a non-directory or an unreadable one, giving 0.
        if (listFiles == null) {
            return 0;
        }
        for (File child : listFiles) {
            // Recurses into subdirectories. For example, a 10-byte file plus a subdirectory
            // holding a 5-byte file totals 15.
            total += child.isDirectory() ? getDirSize(child) : child.length();
        }
        return total;
    }

    public static boolean isExternalStorageMounted() {
        // The decoded literal is compared against the state string, and any other state counts as
        // not mounted.
        return StringDecoder.decodeString(new byte[]{}, 248).equals(Environment.getExternalStorageState());
    }

    public static long getTotalSpace2(File file) {
        try {
            return new StatFs(file.getPath()).getTotalBytes();
        } catch (Throwable unused) {
            return 0;
        }
    }
}
