// stand-in for the ad SDK's DownloadStateListener: told how an app download goes
package com.kwad.sdk;

public interface DownloadStateListener {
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
}
