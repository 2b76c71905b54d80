// Stand-in for the ad SDK's TrackEvent: the download progress listener that a click handler's DownloadCallback tells
// (controller.base.TrackEvent is the same listener under the name the download controllers set it by).
package com.bytedance.sdk.openadsdk.core.interaction.event;

public interface TrackEvent {
    void onDownloadActive(long p0, long p1, String p2, String p3);
    void onDownloadFailed(long p0, long p1, String p2, String p3);
    void onDownloadFinished(long p0, String p1, String p2);
    void onDownloadPaused(long p0, long p1, String p2, String p3);
    void onIdle();
    void onInstalled(String p0, String p1);
}
