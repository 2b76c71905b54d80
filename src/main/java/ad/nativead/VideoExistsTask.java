/*
 * Reports a video file that is already present as a finished download. run sets the shared
 * DownloadInfo's state to 2 and passes the file's absolute path, with the listener itself as
 * second argument, to each non-null listener in its list. It does no I/O and leaves progress
 * unchanged; a null list means no callbacks.
 */
package ad.nativead;

import ad.nativead.Downloader.DownloadListener2;
import app.core.media.jni.Logger2;

import java.io.File;
import java.util.List;

public class VideoExistsTask implements Runnable {
    public final Downloader downloader;
    public final DownloadInfo info;
    public final File videoFile;

    @Override
    public void run() {
        Logger2.logWarn("VigameNativeDownloader", "----video exists-----");
        info.setDownloadState(2);
        List<DownloadListener2> callbackList = info.getList();
        if (callbackList != null) {
            for (int i = 0; i < callbackList.size(); i++) {
                DownloadListener2 callback = callbackList.get(i);
                if (callback != null) {
                    callback.onDownloadSuccess(videoFile.getAbsolutePath(), callback);
                }
            }
        }
    }

    public VideoExistsTask(Downloader downloader, DownloadInfo info, File videoFile) {
        this.downloader = downloader;
        this.info = info;
        this.videoFile = videoFile;
    }
}
