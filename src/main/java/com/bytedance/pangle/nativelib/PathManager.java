/*
 * Builds and creates the on-disk directory layout for plugins, keyed by plugin name and version.
 * Most paths hang off a base directory under the app's files dir, which initBaseDir creates once
 * and caches in baseDir. getFilePath chains non-empty child names below that base and creates the
 * result. The internal and download directories are cached in their own static fields, while the
 * external directory is looked up on each call; process-specific paths add the current process
 * name only when the process is isolated.
 */
package com.bytedance.pangle.nativelib;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.stringprotect.decode.core.StringDecoder;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.PluginConstants;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.dexopt.DexPathHelper;
import com.bytedance.pangle.util.ProcessUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.File;
import java.io.FileFilter;

import guard.runtime.builders.codec.StringBuilderUtil;
import guard.runtime.strings.codec.StringCipher;

public class PathManager {
    private static File internalDir;
    private static File baseDir;
    private static File downloadDir;

    public static boolean fileExists(@NonNull String name, int version) {
        StringBuilder builder = new StringBuilder();
        builder.append(getBaseDirPath());
        String separator = File.separator;
        StringBuilderUtil.appendAll(builder, separator, name, separator);
        // The prefix is the base path, a separator, the name and another separator.
        // StringBuilderUtil appends an encoded segment and the version, then performs the
        // existence check on the built path.
        return StringBuilderUtil.pathExists(StringBuilderUtil.appendEncodedAndBuild(new byte[]{}, 187, builder, version));
    }

    private static void initBaseDir() {
        // Runs on every base-relative lookup, but the File is built and created only while baseDir
        // is still null.
        if (baseDir == null) {
            ensureDirPath(baseDir = new File(Zeus.getAppApplication().getFilesDir(),
                    StringDecoder.decode(new byte[]{}, 166) + PluginConstants.rootDirSuffix));
        }
    }

    public static String getPluginDirPath(String name, int version) {
        // In an isolated process the path is base/name/<segment+version>/ followed by three
        // segments and the process name, so each process gets its own directory; otherwise it
        // resolves to the base directory itself.
        return ProcessUtils.isProcessIsolated()
                ? getFilePath(name, StringCipher.decode(new byte[]{}, 194).concat(String.valueOf(version)),
                StringDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 77),
                StringCipher.decode(new byte[]{}, 62), DexPathHelper.getCurrentProcessName())
                : getFilePath();
    }

    public static File[] listFilesWithSuffix(String name, int version) {
        String pluginDirPath = resolveCachePath(name, version);
        // The cache path starts from the base path, so it is never empty here. listFiles returns
        // null when the directory is missing or unreadable, and only regular files ending with the
        // decoded suffix are kept.
        if (!TextUtils.isEmpty(pluginDirPath)) {
            File pluginDir = new File(pluginDirPath);
            return pluginDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.isFile() && file.getName().endsWith(StringDecoder.decode(new byte[]{}, 15));
                }
            });
        }
        return null;
    }

    public static String getInternalDirPath() {
        Context context = Zeus.getAppApplication();
        if (internalDir == null) {
            internalDir = new File(context.getFilesDir(), StringDecoder.decode(new byte[]{}, 50) + PluginConstants.internalDirSuffix);
        }
        // internalDir is built once and cached, and ensureDirPath recreates the directory if it
        // was deleted since.
        return ensureDirPath(internalDir);
    }

    public static String getDownloadSubDirPath(String name, int version) {
        // getFilePath creates the base directory, but this child is only named and not created.
        File file = new File(getFilePath(), StringCipher.decode(new byte[]{}, 206));
        return file.getPath();
    }

    public static String getExternalDirPath() {
        Context context = Zeus.getAppApplication();
        try {
            // Returns null when the storage state does not match, when getExternalFilesDir gives
            // null, or when an exception is thrown and reported.
            if (StringCipher.decode(new byte[]{}, 95).equals(Environment.getExternalStorageState())) {
                File file = context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, 195) + PluginConstants.downloadDirSuffix);
                if (file != null) {
                    return ensureDirPath(file);
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    public static String getDownloadDirPath() {
        Context context = Zeus.getAppApplication();
        if (downloadDir == null) {
            // A download dir from GlobalParam wins over the files-dir fallback. Whichever is
            // chosen first stays cached, so later GlobalParam changes are not seen.
            File externalDir = GlobalParam.getInstance().getDownloadDir();
            if (externalDir == null) {
                externalDir = new File(context.getFilesDir(), StringDecoder.decode(new byte[]{}, 214) + PluginConstants.downloadDirSuffix);
            }
            downloadDir = externalDir;
        }
        return ensureDirPath(downloadDir);
    }

    public static String getTempDirPath(String name, int version) {
        File file = new File(getFilePath(name, StringCipher.decode(new byte[]{}, 44).concat(String.valueOf(version)),
                StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 1)));
        return file.getPath();
    }

    public static String getRootDirPath(String name, int version) {
        return getFilePath();
    }

    public static String ensureDirPath(File dir) {
        if (dir != null) {
            if (!dir.exists()) {
                // The mkdirs result is not checked, so the path is returned even if creation
                // failed; null comes back only for a null dir.
                dir.mkdirs();
            }
            return dir.getPath();
        }
        return null;
    }

    public static String getWorkDirPath(String name, int version) {
        File file = new File(getFilePath());
        return file.getPath();
    }

    public static String getSecondaryDirPath(String name, int version) {
        // getFilePath creates the parent chain, while the final child appended here is only named.
        File file = new File(getFilePath(name, StringCipher.decode(new byte[]{}, 241).concat(String.valueOf(version)),
                StringCipher.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 91)),
                StringCipher.decode(new byte[]{}, 92));
        return file.getPath();
    }

    // Resolves the non-empty child names below the base directory and makes sure the result exists.
    private static String getFilePath(String... childNames) {
        initBaseDir();
        File file = baseDir;
        if (childNames != null && childNames.length > 0) {
            for (String child : childNames) {
                // Null or empty names are skipped. For example, getFilePath("a", "", "b") gives
                // base/a/b, and a call with no names gives the base directory.
                if (!TextUtils.isEmpty(child)) {
                    file = new File(file, child);
                }
            }
        }
        return ensureDirPath(file);
    }

    public static String getPluginStorageDirPath(String name, int version) {
        // Same layout as getPluginDirPath with one segment fewer before the process name; a
        // non-isolated process again gets the base directory.
        return ProcessUtils.isProcessIsolated()
                ? getFilePath(name, StringDecoder.decode(new byte[]{}, 15).concat(String.valueOf(version)),
                StringCipher.decode(new byte[]{}, 146), StringCipher.decode(new byte[]{}, 73),
                DexPathHelper.getCurrentProcessName())
                : getFilePath();
    }

    public static String getCacheDirPath(String name, int version) {
        return getFilePath();
    }

    public static String getNestedDirPath(String name, int version) {
        String basePath = getFilePath();
        return new File(basePath, StringCipher.decode(new byte[]{}, 164)).getPath();
    }

    public static String getBaseDirPath() {
        initBaseDir();
        return baseDir.getPath();
    }

    // Unlike getFilePath, this does not create the directory.
    public static String resolveCachePath(String name, int version) {
        initBaseDir();
        File file = baseDir;
        String[] childNames = new String[2];
        childNames[0] = name;
        // Example: name "demo" and version 2 give base/demo/<segment>2, and a null or empty name
        // is skipped, giving base/<segment>2.
        childNames[1] = StringDecoder.decode(new byte[]{}, 255).concat(String.valueOf(version));
        for (String child : childNames) {
            if (!TextUtils.isEmpty(child)) {
                file = new File(file, child);
            }
        }
        if (file != null) {
            return file.getPath();
        }
        return null;
    }

    public static String getDefaultDirPath(String name) {
        // Creates base/name, and an empty or null name yields the base directory.
        return getFilePath(name);
    }

    public static String resolveNamedPath(String name, int version, String subName) {
        String basePath = getFilePath();
        // subName is joined without being created, and a null subName makes the File constructor
        // throw NullPointerException.
        return new File(basePath, subName).getPath();
    }
}
