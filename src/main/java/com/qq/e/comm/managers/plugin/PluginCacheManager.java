/*
 * Manages the app's on-disk plugin area. It resolves files inside a private directory whose name
 * carries a per-process suffix, stores the SDK version there, and clears stale plugin data when
 * that version changes. It also moves, copies, reads and writes files through small stream
 * helpers. checkAndUpdateVersion compares the stored version with SDKStatus.getSDKVersion(); on a
 * mismatch it rewrites the version and calls cleanupOldPlugins, which empties a legacy directory
 * and a subdirectory unless a marker file is present. moveFile tries a rename, falls back to
 * copyStream, and may then mark the target read-only.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.stringcodec.decoder.runtime.StringDecoder;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import stringcodec.packed.decoder.runtime.core.StringUnpacker;

public class PluginCacheManager {
    /**
     * Computed once when the class loads, so the suffix reflects ProcessNameUtil.processName only
     * if it was already set by then; otherwise the bare decoded name is used for the rest of the
     * process's life.
     */
    public static String pluginDirName = ProcessNameUtil.appendProcessSuffix(StringUnpacker.decodeString(new byte[]{}, 126));
    public static String legacyDirName = ProcessNameUtil.appendProcessSuffix(StringDecoder.decodeString(new byte[]{}, 234));

    /**
     * Both files sit in the same private directory as the version record; getDir creates that
     * directory if it does not exist.
     */
    public static File getPluginFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decodeString(new byte[]{}, 69));
    }

    public static File getBackupFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decodeString(new byte[]{}, 226));
    }

    public static void checkAndUpdateVersion(Context context) {
        try {
            File internalDir = context.getDir(pluginDirName, 0);
            File cacheFile = new File(internalDir, StringUnpacker.decodeString(new byte[]{}, 74));
            // Returns null when the record is missing, so a first run counts as a version change:
            // TextUtils.equals(null, version) is false, the version is written and cleanup runs.
            String oldSdkVersion = readFileText(cacheFile);
            if (!TextUtils.equals(oldSdkVersion, SDKStatus.getSDKVersion())) {
                // If writeText throws, cleanup is skipped and the error is only logged;
                // cleanupOldPlugins catches its own failures, so they never reach this catch.
                writeText(SDKStatus.getSDKVersion(), cacheFile);
                cleanupOldPlugins(context);
            }
        } catch (Throwable e) {
            GDTLogger.w(e.getMessage(), e);
        }
    }

    public static void cleanupOldPlugins(Context context) {
        try {
            File pluginDir = context.getDir(pluginDirName, 0);
            File markerFile = new File(pluginDir, StringDecoder.decodeString(new byte[]{}, 52));
            // The marker file's presence skips both deletions; when they run, the directories
            // themselves are kept and only their contents go.
            if (!markerFile.exists()) {
                deleteRecursively(context.getDir(legacyDirName, 0), false);
                deleteRecursively(new File(pluginDir, StringUnpacker.decodeString(new byte[]{}, 49)), false);
            }
        } catch (Throwable e) {
            GDTLogger.w(e.getMessage(), e);
        }
    }

    public static boolean moveFile(File sourceFile, File targetFile, Context context, boolean isReadOnly) {
        if (sourceFile == null || targetFile == null || !sourceFile.exists()) {
            return false;
        }
        // A successful rename needs no copy; if the rename fails, the bytes are copied to the
        // target instead.
        boolean isSuccess = sourceFile.renameTo(targetFile);
        if (isSuccess) {
            if (isReadOnly) {
                return setReadOnlyIfNeeded(targetFile, context);
            }
            return true;
        } else {
            boolean isCopySuccess;
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(sourceFile);
                // copyStream closes inputStream itself and rethrows its failures, which are caught
                // here and turned into false.
                isCopySuccess = copyStream(inputStream, targetFile);
            } catch (Throwable ignored) {
                isCopySuccess = false;
            }
            if (isReadOnly) {
                // Short-circuit: read-only marking is attempted only after a successful copy.
                return isCopySuccess && setReadOnlyIfNeeded(targetFile, context);
            } else {
                return isCopySuccess;
            }
        }
    }

    // Only apps targeting API 34+ on API 34+ devices get the file marked read-only.
    public static boolean setReadOnlyIfNeeded(File targetFile, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null && context.getApplicationInfo() != null && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return targetFile.setReadOnly();
        }
        return true;
    }

    public static boolean copyStream(InputStream inputStream, File targetFile) throws Throwable {
        if (inputStream == null || targetFile == null) {
            return false;
        }
        FileOutputStream fileOutputStream = null;
        try {
            File parentDir = targetFile.getParentFile();
            // A missing parent that cannot be created ends in false rather than an exception.
            if (parentDir != null && !parentDir.exists() && !parentDir.mkdirs()) {
                GDTLogger.e(StringUnpacker.decodeString(new byte[]{}, 197) + parentDir.getAbsolutePath());
                return false;
            }
            if (!targetFile.canWrite()) {
                targetFile.setWritable(true);
            }
            fileOutputStream = new FileOutputStream(targetFile);
            // The 16384-byte buffer is refilled until read returns -1 at end of stream (or 0).
            byte[] buffer = new byte[16384];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, read);
            }
            return true;
        } catch (Throwable e) {
            GDTLogger.e(StringUnpacker.decodeString(new byte[]{}, 82), e);
            // After logging, the original Throwable propagates, while finally still closes both
            // streams, including the caller's input stream.
            throw e;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
        }
    }

    public static void writeText(String content, File targetFile) throws IOException {
        if (targetFile == null) {
            throw new IOException(StringDecoder.decodeString(new byte[]{}, 238));
        }
        File parentDir = targetFile.getParentFile();
        OutputStreamWriter writer = null;
        if (parentDir != null && !parentDir.exists()) {
            // The mkdirs result is ignored; if the directory still does not exist, the
            // FileOutputStream constructor throws.
            parentDir.mkdirs();
        }
        try {
            // The file is truncated and replaced, not appended to; the charset is a decoded name,
            // and an unsupported one makes the constructor throw.
            writer = new OutputStreamWriter(new FileOutputStream(targetFile), StringDecoder.decodeString(new byte[]{}, 200));
            writer.write(content);
        } finally {
            closeQuietly(writer);
        }
    }

    public static String readFileText(File file) throws IOException {
        BufferedReader reader = null;
        if (file != null && file.exists()) {
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StringUnpacker.decodeString(new byte[]{}, 78)));
                StringBuilder sb = new StringBuilder();
                String temp;
                while ((temp = reader.readLine()) != null) {
                    // Line breaks are dropped, so a multi-line file comes back as one joined
                    // string; an empty file yields an empty string and a missing one yields null.
                    sb.append(temp);
                }
                return sb.toString();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * With includeSelf false, only the contents are removed and the directory remains, while
     * subdirectories are always removed with everything in them. Delete results are ignored, so
     * leftovers go unreported.
     */
    public static void deleteRecursively(File file, boolean includeSelf) {
        if (file == null || !file.isDirectory()) {
            return;
        }
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error, which ends the walk silently for this directory.
        if (files == null) {
            return;
        }
        for (File child : files) {
            if (!child.isDirectory()) {
                //noinspection ResultOfMethodCallIgnored
                child.delete();
            } else {
                deleteRecursively(child, true);
            }
        }
        if (includeSelf) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }
}
