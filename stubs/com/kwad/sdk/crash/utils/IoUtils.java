// stand-in for the ad SDK's IoUtils: only the members its callers use
package com.kwad.sdk.crash.utils;

public class IoUtils {
    public static void closeQuietly(android.database.Cursor a0) {
    }
    public static void closeQuietly(java.io.BufferedInputStream a0) {
    }
    public static void closeQuietly(java.io.BufferedOutputStream a0) {
    }
    public static void closeQuietly(java.io.BufferedReader a0) {
    }
    public static void closeQuietly(java.io.FileInputStream a0) {
    }
    public static void closeQuietly(java.io.FileOutputStream a0) {
    }
    public static void closeQuietly(java.io.InputStream a0) {
    }
    public static void closeQuietly(java.io.InputStreamReader a0) {
    }
    public static void closeQuietly(java.io.ObjectInputStream a0) {
    }
    public static void closeQuietly(java.io.ObjectOutputStream a0) {
    }
    public static void closeQuietly(java.io.OutputStream a0) {
    }
    public static void closeQuietly(java.util.zip.ZipInputStream a0) {
    }
    public static void disconnect(java.net.HttpURLConnection a0) {
    }
}
