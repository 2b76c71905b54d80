// Stand-in for the crash SDK's report upload (com.bytedance.vf.report.UploadRequest2). The maker's report server is not reached from
// here: every upload answers that it did not succeed, so reports stay in their cache files.
package com.bytedance.vf.report;

public final class UploadRequest2 {
    /** Network kinds that the diagnostics name. */
    public enum NetworkType {
        NONE, MOBILE, MOBILE_3G, MOBILE_4G, WIFI
    }

    /** Set when the device runs HarmonyOS. */
    public static volatile boolean harmonyOs;

    private final boolean success;

    private UploadRequest2(boolean success) {
        this.success = success;
    }

    public static String getUploadUrl(String host) {
        return host;
    }

    /** Reports are cached without waiting for the write. */
    public static boolean getReportOptions() {
        return false;
    }

    /** Requests are cached before they return. */
    public static boolean getRequestOptions() {
        return true;
    }

    public static UploadRequest2 upload(String url, String body) {
        return new UploadRequest2(false);
    }

    public static UploadRequest2 create(String key, String body, int flag) {
        return new UploadRequest2(false);
    }

    public boolean send() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }
}
