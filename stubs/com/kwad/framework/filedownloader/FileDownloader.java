// stand-in for the ad SDK's FileDownloader entry point: creates tasks that answer failure (no ad network servers here)
package com.kwad.framework.filedownloader;

public class FileDownloader {
    // set up with the application
    public static void ac(android.app.Application a0) {
    }
    // the download service is ready
    public static void wV() {
    }
    // creates a task for a URL
    public static BaseDownloadTask ba(String url) {
        return new BaseDownloadTask(url);
    }
}
