// Stand-in for the ad SDK's DownloadListener2: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.listener;

public interface DownloadListener2 {
    void onDownloadActive(long p0, long p1, String p2);
    void onDownloadFailed(long p0, long p1, String p2);
    void onDownloadFinished(long p0, long p1, String p2);
    void onDownloadPaused(long p0, long p1, String p2);
    void onDownloadStart();
    void onIdle();
    void onInstalled(long p0, long p1, String p2);
}
