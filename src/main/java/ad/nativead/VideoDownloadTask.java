/*
 * Runs on whatever thread executes it and streams the HTTP GET body into target in 8 KB chunks.
 * After the initial state 1, the outcome is reported only through runnables posted to
 * downloader.handler, which set the final state and call the asset's listeners. The three inner
 * runnables differ only in the state they set and the listener method and message they use. An
 * Error that is not an Exception bypasses them all.
 */
package ad.nativead;

import adsdk.util.text.builder.StringBuilderUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Downloads the asset's URL into target and reports the outcome to the asset's listeners through
 * downloader.handler. The download state is 1 while running, 2 on success and -1 on failure.
 */
public class VideoDownloadTask implements Runnable {
    public final DownloadInfo asset;
    public final Downloader downloader;
    public final File target;

    /**
     * Sets state 2 and gives each non-null listener the absolute path of target, passing the
     * listener itself as the second argument; a null list skips the calls but still sets the
     * state.
     */
    class SuccessNotifier implements Runnable {
        SuccessNotifier() {
        }

        @Override
        public void run() {
            asset.setDownloadState(2);
            // The list is read when this runs on the handler thread, not when the transfer ended,
            // so listeners added in between are also notified.
            List<Downloader.DownloadListener2> list = asset.getList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Downloader.DownloadListener2 listener = list.get(i);
                    if (listener != null) {
                        listener.onDownloadSuccess(target.getAbsolutePath(), listener);
                    }
                }
            }
        }
    }

    /**
     * Used only for replies other than 200, and the status goes into the message, so a 404 reply
     * produces a failure text ending in ResponseCode=404.
     */
    class ResponseFailNotifier implements Runnable {
        final int responseCode;

        ResponseFailNotifier(int responseCode) {
            this.responseCode = responseCode;
        }

        @Override
        public void run() {
            asset.setDownloadState(-1);
            List<Downloader.DownloadListener2> list = asset.getList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Downloader.DownloadListener2 listener = list.get(i);
                    if (listener != null) {
                        listener.onDownloadFail(StringBuilderUtil.newBuilder("视频下载失败,ResponseCode=").append(this.responseCode).toString());
                    }
                }
            }
        }
    }

    /**
     * Posted from the Exception catch, where error is never null, so every non-null listener gets
     * the fixed prefix followed by the exception message.
     */
    class ErrorNotifier implements Runnable {
        final Exception error;

        ErrorNotifier(Exception exception) {
            this.error = exception;
        }

        @Override
        public void run() {
            asset.setDownloadState(-1);
            List<Downloader.DownloadListener2> list = asset.getList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Downloader.DownloadListener2 listener = list.get(i);
                    if (!(listener == null || this.error == null)) {
                        listener.onDownloadFail(StringBuilderUtil.newBuilder("视频下载异常").append(this.error.getMessage()).toString());
                    }
                }
            }
        }
    }

    public VideoDownloadTask(Downloader downloader, DownloadInfo asset, File target) {
        this.downloader = downloader;
        this.asset = asset;
        this.target = target;
    }

    @Override
    public void run() {
        // Counted as started before any network work; nothing in this class decrements it.
        Downloader.videoDownloadCount++;
        asset.setDownloadState(1);
        // The path is recorded before the transfer, so asset already points at target while the
        // file is incomplete and also after a failure.
        asset.setPath(target.getAbsolutePath());
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(asset.getDownloadUrl()).openConnection();
            // 30 seconds to connect and up to 900 seconds, 15 minutes, between reads, which suits
            // large video files.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(900000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setRequestProperty("Charset", "utf-8");
            httpURLConnection.setAllowUserInteraction(true);
            int responseCode = httpURLConnection.getResponseCode();
            // For any other status no file is opened, so control skips to the response-failure
            // post below.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = httpURLConnection.getInputStream();
                httpURLConnection.getContentLength();
                bufferedInputStream = new BufferedInputStream(inputStream);
                // Opening target truncates any existing file. A failed transfer deletes the partial
                // file.
                fileOutputStream = new FileOutputStream(target);
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
                inputStream.close();
                // Posted only after the file is flushed and closed, so listeners receive a
                // complete file.
                downloader.handler.post(new SuccessNotifier());
                // The streams are already closed at this point; this block closes them again and
                // then returns, so the response-failure post below only runs for replies other
                // than 200.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                        return;
                    }
                    return;
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                    return;
                }
            }
            // The state stays 1 until the posted runnable sets -1 on the handler thread; any file
            // already at target is left as it was.
            downloader.handler.post(new ResponseFailNotifier(responseCode));
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The listeners are notified through the handler before the streams are closed and the
            // file is removed below.
            downloader.handler.post(new ErrorNotifier(e));
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            // Runs for every Exception, including those thrown before the file was opened, such as
            // a connect timeout, so an older file at target is also removed.
            target.delete();
        } catch (Throwable th) {
            // Reached only for Errors that are not Exceptions: the streams are closed and the
            // Error is rethrown with no listener call and no deletion, leaving the state at 1.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            throw th;
        }
    }
}
