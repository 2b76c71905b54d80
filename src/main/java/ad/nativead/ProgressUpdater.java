/*
 * Delivers one download percentage for one URL. When the downloader still has a task for that URL,
 * it logs the value and calls the URL's entry in the shared static progress-listener map. It then
 * calls every listener on the task's list, all with the same percent fixed at construction.
 */
package ad.nativead;

import java.util.List;

import app.core.media.jni.Logger2;

public class ProgressUpdater implements Runnable {
    public final Downloader downloader;
    public final String url;
    public final int percent;

    public ProgressUpdater(Downloader downloader, String url, int percentValue) {
        this.downloader = downloader;
        this.url = url;
        this.percent = percentValue;
    }

    @Override
    public void run() {
        // Without a task for this URL, nothing is logged or sent, not even to the static listener.
        if (downloader.findTask(url) != null) {
            Logger2.logMessage("VigameNativeDownloader", "percentValue->" + percent);
            Downloader.ProgressListener progressListener = Downloader.progressListeners.get(url);
            if (progressListener != null) {
                progressListener.onProgress(percent);
            }
            List<Downloader.DownloadListener2> downloadListeners = downloader.findTask(url).getList();
            if (downloadListeners != null) {
                Logger2.logMessage("VigameNativeDownloader", "dowList->" + downloadListeners.size());
                for (int i = 0; i < downloadListeners.size(); i++) {
                    Downloader.DownloadListener2 listener = downloadListeners.get(i);
                    // Null list entries are skipped.
                    if (listener != null) {
                        listener.onDownloading(percent);
                    }
                }
            }
        }
    }
}
