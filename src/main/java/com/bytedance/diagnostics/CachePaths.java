/*
 * Resolves the root directory for cached files through three stages. It tries the plugin cache
 * directory first, then a directory named from the package name, then a fixed decoded path.
 * getCacheDir and getTempDir each append a decoded child name to that root. The name generators
 * fill decoded patterns with the current System.nanoTime value. Only File objects are built;
 * nothing here creates directories on disk.
 */
package com.bytedance.diagnostics;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import app.strings.runtime.codec.table.TableStringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.stringguard.runtime.codec.StringDecoder;

import java.io.File;

public class CachePaths {
    @SuppressLint({"SdCardPath"})
    private static String getCacheRootPath(@NonNull Context context) {
        try {
            // getCacheDir is called twice, once for the null test and once for the path.
            String path = PluginDirs.getCacheDir(context) != null ? PluginDirs.getCacheDir(context).getPath() : null;
            if (path == null) {
                // Fall back to a directory built from the package name
                File file = PluginDirs.getDir(context, new StringBuilder(StringDecoder.decodeString(new byte[]{}, 236)).append(context.getPackageName()).append(TableStringDecoder.decodeString(new byte[]{}, 6)).toString());
                if (file != null) {
                    path = file.getPath();
                }
            }
            if (path != null) {
                return path;
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        return StringDecoder.decodeString(new byte[]{}, 71);
    }

    public static File getCacheDir(@NonNull Context context) {
        return new File(getCacheRootPath(context), TableStringDecoder.decodeString(new byte[]{}, 251));
    }

    public static File getTempDir(@NonNull Context context) {
        return new File(getCacheRootPath(context), TableStringDecoder.decodeString(new byte[]{}, 248));
    }

    public static String generateTempName() {
        // The Object array is passed as the varargs, so the nanoTime digits become the pattern's
        // first argument.
        return String.format(TableStringDecoder.decodeString(new byte[]{}, 41), new Object[]{String.valueOf(System.nanoTime())});
    }

    public static String generateFileName() {
        return String.format(StringDecoder.decodeString(new byte[]{}, 72), new Object[]{String.valueOf(System.nanoTime())});
    }
}
