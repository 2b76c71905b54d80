// Stand-in for the ad SDK's TrackEvent: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.controller.base;

public interface TrackEvent {
    void onDownloadActive(long p0, long p1, String p2, String p3);
    void onDownloadFailed(long p0, long p1, String p2, String p3);
    void onDownloadFinished(long p0, String p1, String p2);
    void onDownloadPaused(long p0, long p1, String p2, String p3);
    void onIdle();
    void onInstalled(String p0, String p1);
}
