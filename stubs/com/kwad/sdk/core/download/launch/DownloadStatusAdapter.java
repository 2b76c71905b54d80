// stand-in for the ad SDK's DownloadStatusAdapter: only the members its callers use
package com.kwad.sdk.core.download.launch;

public class DownloadStatusAdapter {
    public void onAdClick(android.view.View a0) {
    }
    public void onAdClickIfEnabled(android.view.View a0) {
    }
    public void onDownloadFailed() {
    }
    public void onDownloadFinished() {
    }
    public void onDownloadStarted() {
    }
    public void onIdle() {
    }
    public void onInstalled() {
    }
    public void onPaused(int a0) {
    }
    public void onProgressUpdate(int a0) {
    }
}
