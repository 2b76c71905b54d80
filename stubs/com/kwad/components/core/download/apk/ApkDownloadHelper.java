// stand-in for the ad SDK's ApkDownloadHelper: only the members its callers use
package com.kwad.components.core.download.apk;

public class ApkDownloadHelper {
    private final java.util.List<com.kwad.sdk.core.download.launch.DownloadStatusAdapter> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addDownloadListener(com.kwad.sdk.core.download.launch.DownloadStatusAdapter listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadListener(com.kwad.sdk.core.download.launch.DownloadStatusAdapter listener) {
        listeners.remove(listener);
    }
}
