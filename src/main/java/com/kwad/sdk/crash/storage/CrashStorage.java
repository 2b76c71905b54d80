/*
 * Resolves the directories where crash data is written. getRootDir uses the custom root path when
 * one is set. Otherwise it uses a fixed subdirectory of the app's data directory, taking the
 * context from init, then ServiceProvider, then reflection. The log, dump and temp directories are
 * fixed children of that root. init should run first so that the context and path it stores are
 * used.
 */
package com.kwad.sdk.crash.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.ReflectUtils;
import com.strings.codec.decode.StringDecoder;

import java.io.File;

import shared.runtime.strings.codec.text.TextDecoder;

public final class CrashStorage {
    private static String customRootPath;
    private static Context appContext;

    public static File getRootDir() {
        File file;
        // A non-empty custom path takes priority over every context-based location.
        if (!TextUtils.isEmpty(customRootPath)) {
            file = new File(customRootPath);
        } else {
            Context context;
            if (appContext == null) {
                context = ServiceProvider.getContext();
            } else {
                context = appContext;
            }
            if (context == null) {
                // Reflection is the last source of a context; any failure is swallowed and the
                // root stays null.
                try {
                    context = ReflectUtils.getApplicationContext();
                } catch (Throwable ignored) {
                }
            }
            if (context != null) {
                file = new File(getDataDir(context), StringDecoder.decode(new byte[]{}, 226));
            } else {
                file = null;
            }
        }
        // Only the last level of the path is created here. ensureDirExists uses mkdirs, which also
        // creates missing parents.
        if (file != null && !file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * If getRootDir returns null, File(null, child) gives just the child name, a path relative to
     * the working directory. The same holds for the dump and temp directories.
     */
    public static File getCrashLogDir() {
        return new File(getRootDir(), StringDecoder.decode(new byte[]{}, 93));
    }

    public static File getCrashDumpDir() {
        return new File(getRootDir(), TextDecoder.decode(new byte[]{}, 72));
    }

    public static File getCrashTempDir() {
        return new File(getRootDir(), TextDecoder.decode(new byte[]{}, 13));
    }

    private static File getDataDir(Context context) {
        // From Android Q on, crash data goes under the app-specific external files directory
        // instead of the internal data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new File(context.getExternalFilesDir(null).getAbsolutePath());
        }
        File file = context.getDataDir();
        // When no data directory is reported, one is built from the system data directory and the
        // package name. If that path does not exist, a second fixed prefix plus the package name
        // is used.
        if (file == null) {
            file = new File(Environment.getDataDirectory().getPath() + TextDecoder.decode(new byte[]{}, 29) + context.getPackageName());
            if (!file.exists()) {
                file = new File(TextDecoder.decode(new byte[]{}, 240) + context.getPackageName());
            }
        }
        return file;
    }

    public static void init(@NonNull Context context, @Nullable String customPath) {
        appContext = context;
        customRootPath = customPath;
        // The root path kept for getRootDir is whatever FileUtils.getCustomPath derives from the
        // context. When that is empty, getRootDir falls back to a directory under the data
        // directory.
        customRootPath = FileUtils.getCustomPath(context, StringDecoder.decode(new byte[]{}, 101));
    }

    /**
     * Returns whether the directory exists afterwards: false for null, true if it already exists,
     * otherwise the result of mkdirs.
     */
    public static boolean ensureDirExists(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return true;
    }


}
