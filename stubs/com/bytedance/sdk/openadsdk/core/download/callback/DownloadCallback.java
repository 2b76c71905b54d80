// Stand-in for the ad SDK's DownloadCallback: the download state a click handler tracks; hands each step on to the TrackEvent set on it.
package com.bytedance.sdk.openadsdk.core.download.callback;

import com.bytedance.sdk.openadsdk.core.interaction.event.TrackEvent;

public class DownloadCallback {
    private boolean reportedActive;
    private TrackEvent listener;
    public void setListener(TrackEvent listener) { this.listener = listener; }
    public boolean hasReportedActive() { return reportedActive; }
    public void onIdle() { if (listener != null) listener.onIdle(); }
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        reportedActive = true;
        if (listener != null) listener.onDownloadActive(total, current, fileName, appName);
    }
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
        if (listener != null) listener.onDownloadPaused(total, current, fileName, appName);
    }
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        if (listener != null) listener.onDownloadFailed(total, current, fileName, appName);
    }
    public void onDownloadFinished(long total, String fileName, String appName) {
        if (listener != null) listener.onDownloadFinished(total, fileName, appName);
    }
    public void onInstalled(String fileName, String appName) {
        if (listener != null) listener.onInstalled(fileName, appName);
    }
}
