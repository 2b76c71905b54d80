/*
 * Downloads an APK into a file named after its URL and reports progress, completion or failure.
 * run() does network I/O, so it has to run off the Android main thread. It picks the apk folder
 * and starts Downloader's shared folder observer while the static apkDownloadCount is zero. It
 * then either streams the URL into the file or reuses a file already there. Notifications,
 * ProgressUpdater posts, install or open, and most listener callbacks are posted to
 * downloader.handler, while byte copying and some state changes stay on the calling thread; the
 * DownloadInfo is shared with those posted runnables and with its listeners.
 */
package ad.nativead;

import android.content.Context;
import android.os.Environment;

import com.lemondate.android.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.http.conn.ssl.SSLSocketFactory;

import app.ad.api.common.ApkUtils;
import ad.nativead.Downloader.DownloadListener2;
import app.binding.mapper.logging.LogManager;
import app.core.media.jni.Logger2;
import app.ad.api.common.Md5Utils;
import app.core.media.notify.NotificationHelper;

public class ApkDownloadTask implements Runnable {
    public final DownloadInfo info;
    public final Context context;

    /**
     * Only stores the references; nothing is read or fetched until run() is called.
     */
    public ApkDownloadTask(Downloader downloader, Context context, DownloadInfo info) {
        this.downloader = downloader;
        this.context = context;
        this.info = info;
    }

    @Override
    public void run() {

        SSLSocketFactory.getSocketFactory()
                .setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

        // 确定下载地址
        File parent;
        // When getExternalFilesDir for the movies type is non-null, the app's external downloads
        // folder is used, otherwise the system download cache folder; either way files go into an
        // apk subfolder.
        if (context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) != null) {
            parent = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "apk");
        } else {
            parent = new File(Environment.getDownloadCacheDirectory().getAbsolutePath(), "apk");
        }

        // 文件夹不存在的话，创建一个下载文件夹
        if (!parent.exists()) {
            // mkdirs also creates missing parents; if it fails, opening the output stream later
            // throws and the catch block reports the failure.
            parent.mkdirs();
        }
        // 开启文件夹监听
        if (Downloader.apkDownloadCount == 0) {
            // The observer is created once and then reused by later tasks; it is (re)started only
            // while the static apkDownloadCount is zero.
            if (downloader.fileObserver == null) {
                downloader.fileObserver = downloader.new ApkObserver(parent.getAbsolutePath());
            }
            // The context is set before startWatching, so the observer uses this task's context.
            downloader.fileObserver.setContext(context);
            downloader.fileObserver.startWatching();
        }
        // Naming the file after the MD5 of the URL gives each URL one fixed file, which is what
        // lets the exists check below reuse an earlier download instead of fetching again.
        String apkName = Md5Utils.md5(info.getDownloadUrl());
        Logger2.logWarn("VigameNativeDownloader", "apk url->" + info.getDownloadUrl());
        Logger2.logWarn("VigameNativeDownloader", "apk name->" + apkName);

        final File apkFile = new File(parent.getPath(), apkName.trim() + ".apk");

        // 确认网络链接是否已经存在于apk的下载文件夹
        boolean isExists = apkFile.exists();
        Logger2.logWarn("VigameNativeDownloader", "apk is exists->" + isExists + ",path:" + apkFile.getPath());
        // Fresh download: state 1 and the target path are recorded before any byte is fetched, so
        // listeners reading info see the path even if the download later fails.
        if (!isExists) {
            // 更新下载状态-下载进行
            info.setDownloadState(1);
            info.setPath(apkFile.getAbsolutePath());
            // toast
            downloader.handler.post(new ToastRunnable(context, context.getResources().getString(R.string.qqv)));
            // apkDownloadCount增一，只有apkDownloadCount==0时才会开启文件夹监听
            Downloader.apkDownloadCount++;

            // Any exception from here on, such as a failed open of the output file or a dropped
            // connection, goes to the catch block, which deletes the file.
            try {

                // 开始下载，并写入文件
                URL url = new URL(info.getDownloadUrl());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 30 s to connect; each read may block up to 900000 ms, that is 15 minutes.
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(900000);
                conn.setDoInput(true);
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Charset", "utf-8");
                conn.setAllowUserInteraction(true);
                // The output file is created before the response code is known, so every non-200
                // path below must close and delete it, or the next attempt would find it through
                // the exists check.
                FileOutputStream fileOutputStream = new FileOutputStream(apkFile);
                int code = conn.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = conn.getInputStream();
                    long length = conn.getContentLength();
                    downloader.handler.post(new Runnable() {
                        @Override
                        public void run() {

                            NotificationHelper.getInstance(context)
                                    .showNotification(apkFile.getName(), "下载中",
                                            info.getDownloadUrl(), 1, 1);
                        }
                    });
                    BufferedInputStream bis = new BufferedInputStream(inputStream);
                    byte[] b = new byte[8192];
                    int read;
                    long total = 0;
                    // index is the next byte count at which progress is reported, stepping by a
                    // hundredth of length. Example: length 1,000,000 gives a step of 10,000; after
                    // the first 8192-byte read total is 8192 and nothing fires, after the second
                    // it is 16,384, so 1% is posted and index becomes 20,000.
                    long index = length / 100;
                    // Posts an initial 0% before the first byte arrives.
                    downloader.handler.post(new ProgressUpdater(downloader, info.getDownloadUrl(), 0));
                    while ((read = bis.read(b)) != -1) {
                        //write file
                        fileOutputStream.write(b, 0, read);
                        total += Math.abs(read);
                        // 100次回调~每一次回调1%
                        if (total >= index) {
                            // index moves by one step per report even when a read crossed several
                            // steps, so reports fire on each read until it catches up; percent
                            // always comes from total, so the value stays accurate.
                            index = index + (length / 100);
                            // total * 100 is computed in long, so large files do not overflow int.
                            int percent = (int) (total * 100 / length);
                            // progress is written on this worker thread, while the notification
                            // and ProgressUpdater get the same percent through the handler.
                            info.setProgress(percent);
                            downloader.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    NotificationHelper.getInstance(context).updateProgress(percent,
                                            info.getDownloadUrl());
                                }
                            });
                            downloader.handler.post(new ProgressUpdater(downloader, info.getDownloadUrl(),
                                    percent));
                        }
                    }
                    fileOutputStream.flush();

                    bis.close();
                    inputStream.close();
                    fileOutputStream.close();

                    // The last short read may not reach the next threshold, leaving the last
                    // reported percent at 99, so progress is forced to 100 before success is
                    // posted; no extra notification update is sent for it.
                    if (info.getProgress() != 100) {
                        info.setProgress(100);
                    }

                    // 安装APK
                    downloader.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // State 2 is set inside the posted runnable, ahead of the install
                            // prompt and the listener callbacks.
                            info.setDownloadState(2);
                            NotificationHelper.getInstance(context).showCompleted(apkFile,
                                    info.getDownloadUrl());
                            downloader.installApk(context, info, apkFile);
                            List<DownloadListener2> callbackList = info.getList();
                            if (callbackList != null) {
                                for (int i = 0; i < callbackList.size(); i++) {
                                    DownloadListener2 callback = callbackList.get(i);
                                    if (callback != null) {
                                        // Each listener receives the absolute path and itself as
                                        // second argument.
                                        callback.onDownloadSuccess(apkFile.getAbsolutePath(),
                                                callback);
                                    }
                                }
                            }

                        }
                    });

                } else {
                    // Non-200 response: the file was opened but nothing was written, so it is
                    // closed and deleted before the failure with the status code is reported.
                    fileOutputStream.close();
                    apkFile.delete();
                    downloader.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Here the failure state is set on the handler thread, whereas the
                            // catch block below sets it at once on the worker thread.
                            info.setDownloadState(-1);
                            NotificationHelper.getInstance(context).showFailed("App下载失败，点击重新下载",
                                    info.getDownloadUrl());
                            List<DownloadListener2> list = info.getList();
                            if (list != null) {
                                for (DownloadListener2 callback : list) {
                                    callback.onDownloadFail("ApK下载失败,connect errorCode=" + code);
                                }
                            }
                        }
                    });
                }

            } catch (Exception e) {
                // A failure after partial writing also deletes the file, so a truncated APK is
                // never picked up by the exists check.
                LogManager.logError("VigameNativeDownloader", "download apk error=" + e.getMessage());
                apkFile.delete();
                info.setDownloadState(-1);
                downloader.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        NotificationHelper.getInstance(context).showFailed("App下载失败，点击重新下载",
                                info.getDownloadUrl());
                        List<DownloadListener2> list = info.getList();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                DownloadListener2 callback = list.get(i);
                                if (callback != null) {
                                    callback.onDownloadFail("ApK下载失败");
                                }
                            }
                        }
                    }
                });
            }

        } else {
            // An existing file is checked with ApkUtils.isValidApk first; an invalid one is
            // deleted, listeners are told on this worker thread rather than through the handler,
            // and the method returns without posting anything.
            if (!ApkUtils.isValidApk(context, apkFile.getPath())) {
                apkFile.delete();
                info.setDownloadState(-1);
                List<DownloadListener2> list = info.getList();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        DownloadListener2 callback = list.get(i);
                        if (callback != null) {
                            callback.onDownloadFail("下载文件错误");
                        }
                    }
                }
                return;
            }
            // 文件已经存在，直接提示安装
            downloader.handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.logWarn("VigameNativeDownloader", "----apk exists-----");
                    // A reused file skips the download, so progress and state jump straight to 100
                    // and 2.
                    info.setProgress(100);
                    info.setDownloadState(2);
                    NotificationHelper.getInstance(context).showCompleted(apkFile, info.getDownloadUrl());
                    // 如果已经安装，则直接打开应用
                    if (ApkUtils.isInstalled(context, info.getPkgName())) {
                        // If the package named in info is already installed, the app is opened
                        // instead of installing the file again.
                        downloader.openApp(context, info);
                    } else {
                        downloader.installApk(context, info, apkFile);
                    }
                    List<DownloadListener2> callbackList = info.getList();
                    if (callbackList != null) {
                        for (int i = 0; i < callbackList.size(); i++) {
                            DownloadListener2 callback = callbackList.get(i);
                            if (callback != null) {
                                callback.onDownloadSuccess(apkFile.getAbsolutePath(), callback);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Supplies the handler that all posted work goes through, plus the shared fileObserver,
     * installApk and openApp.
     */
    public final Downloader downloader;
}
