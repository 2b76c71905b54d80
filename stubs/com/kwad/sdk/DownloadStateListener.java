// stand-in for the ad SDK's DownloadStateListener: only the members its callers use
package com.kwad.sdk;

public interface DownloadStateListener {
    com.kwad.sdk.core.response.model.AdTemplate getAdTemplate(String a0);
    com.kwad.sdk.core.download.DownloadParams getParams(String a0);
    Object getSystemService(String a0);
    default void onDownloadCancelled(int a0) {
    }
    default void onDownloadCompleted(com.kwad.sdk.DownloadTask a0) {
    }
    default void onDownloadCreated(com.kwad.sdk.DownloadTask a0) {
    }
    default void onDownloadPaused(com.kwad.sdk.DownloadTask a0, boolean a1) {
    }
    default void onDownloadProgress(com.kwad.sdk.DownloadTask a0) {
    }
    default void onDownloadStarted(String a0) {
    }
    default void onInstallStarted(java.io.File a0) {
    }
    Object putParams(Object a0, com.kwad.sdk.core.download.DownloadParams a1);
    Object putParams(String a0, com.kwad.sdk.core.download.DownloadParams a1);
    Object removeParams(String a0);
    Object setCustomBigContentView(android.widget.RemoteViews a0);
    Object setOngoing(boolean a0);
}
