// stand-in for the ad SDK's FileUtils: the local file steps its callers use (copy, delete, checks, reading)
package com.kwad.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
    public static void copyAsset(android.content.Context context, String assetPath, File target) throws IOException {
        copy(context.getAssets().open(assetPath), target);
    }
    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            forceMkdir(parent);
        }
        copy(new FileInputStream(source), target);
    }
    public static void delete(String path) {
        if (path != null) {
            deleteQuietly(new File(path));
        }
    }
    public static void deleteFile(File file) {
        deleteQuietly(file);
    }
    public static void deleteQuietly(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteQuietly(child);
            }
        }
        file.delete();
    }
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }
    public static void forceMkdir(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot make folder " + dir);
        }
    }
    public static String getCustomPath(android.content.Context a0, String a1) {
        return null;
    }
    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }
    public static boolean isValid(String path) {
        return path != null && isValidFile(new File(path));
    }
    public static boolean isValidFile(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
    public static java.io.BufferedInputStream openBufferedStream(String path) {
        try {
            return isFileExists(path) ? new java.io.BufferedInputStream(new FileInputStream(path)) : null;
        } catch (IOException e) {
            return null;
        }
    }
    public static boolean pathExists(String path) {
        return path != null && new File(path).exists();
    }
}
