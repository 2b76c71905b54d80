// Stand-in for the ad SDK's DownloadRecorder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download;

public class DownloadRecorder {
    public boolean recordDownload(String p0, String p1, String p2, int p3, String p4, String p5, int p6, String p7, String p8) { return false; }
    public boolean recordModel(String p0, String p1, String p2, String p3, int p4, String p5, String p6) { return false; }
}
