// stand-in for the ad SDK's FileUtils: only the members its callers use
package com.kwad.sdk.utils;

public class FileUtils {
    public static void copyAsset(android.content.Context a0, Object a1, java.io.File a2) {
    }
    public static void copyFile(java.io.File a0, java.io.File a1) {
    }
    public static void delete(String a0) {
    }
    public static void deleteFile(java.io.File a0) {
    }
    public static void deleteQuietly(java.io.File a0) {
    }
    public static boolean fileExists(java.io.File a0) {
        return false;
    }
    public static void forceMkdir(java.io.File a0) {
    }
    public static String getCustomPath(android.content.Context a0, String a1) {
        return null;
    }
    public static boolean isFileExists(String a0) {
        return false;
    }
    public static boolean isValid(String a0) {
        return false;
    }
    public static boolean isValidFile(java.io.File a0) {
        return false;
    }
    public static java.io.BufferedInputStream openBufferedStream(Object a0) {
        return null;
    }
    public static boolean pathExists(String a0) {
        return false;
    }
}
