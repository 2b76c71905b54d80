package ad.nativead;

import java.util.List;

import app.core.media.jni.Logger2;

public class ProgressUpdater implements Runnable {
    public final DownloadManager2 downloader;
    public final String url;
    public final int percent;

    public ProgressUpdater(DownloadManager2 downloader, String url, int percentValue) {
        this.downloader = downloader;
        this.url = url;
        this.percent = percentValue;
    }

    @Override
    public void run() {
        if (downloader.findTask(url) != null) {
            Logger2.logMessage("VigameNativeDownloader", "percentValue->" + percent);
            DownloadManager2.ProgressListener progressListener = DownloadManager2.progressListeners.get(url);
            if (progressListener != null) {
                progressListener.onProgress(percent);
            }
            List<DownloadManager2.DownloadListener2> dowList = downloader.findTask(url).getList();
            if (dowList != null) {
                Logger2.logMessage("VigameNativeDownloader", "dowList->" + dowList.size());
                for (int i = 0; i < dowList.size(); i++) {
                    DownloadManager2.DownloadListener2 dowListener = dowList.get(i);
                    if (dowListener != null) {
                        dowListener.onDownloading(percent);
                    }
                }
            }
        }
    }
}
