// stand-in for the ad SDK's ReportUtils: only the members its callers use
package com.kwad.sdk.report;

public class ReportUtils {
    public static void closeQuietly(java.io.InputStream a0) {
    }
    public static void closeQuietly(java.io.OutputStream a0) {
    }
    public static void closeQuietly(java.io.Reader a0) {
    }
    public static void closeQuietly(java.io.StringWriter a0) {
    }
    public static void disconnectQuietly(java.net.HttpURLConnection a0) {
    }
    public static void logDebug() {
    }
    public static void logError() {
    }
    public static void logWarning(String a0, String a1) {
    }
}
