/*
 * Starts an asynchronous download of an offline package and passes the outcome to a Callback2 and
 * to WebViewLoadReporter. onStart runs synchronously before the download is queued. The current
 * time is then stored in ApkInfo's file size field so the reporter can later work out the elapsed
 * time. Completion and errors arrive through the listener's two overrides.
 */
package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.OOoO.ooO.oo.oO;
import com.kwad.framework.filedownloader.BaseDownloadTask;
import com.kwad.framework.filedownloader.FileDownloader;
import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter;
import com.kwad.sdk.download.info.ApkInfo;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 下载离线包，并回调下载结果。
 */
public final class PackageDownloader {
    public interface Callback2 {
        void onStart(ApkInfo info);

        void onFinish(ApkInfo info);

        void onFail(ApkInfo info);
    }

    public static void startDownload(ApkInfo info, @NonNull Callback2 callback) {
        Logger2.d
                (
                        oO0Ooo.oO0Ooo(new byte[]{}, 232),
                        oO0Ooo.oO0Ooo(new byte[]{}, 82) + info.packageUrl
                );
        callback.onStart(info);
// 存实际的开始时间
        info.setFileSize(System.currentTimeMillis());
        WebViewLoadReporter.reportLoadStatus(info, 1);
        FileDownloader.ac(ContextUtils2.getApplication2());
        FileDownloader.wV();
        FileDownloader.ba(info.packageUrl)
                .f(info)
                .aY(info.filePath)
                .bd(true)
                .a(new com.kwad.framework.filedownloader.m() {
                    @Override
                    public final void c(BaseDownloadTask task) {
                        super.c(task);
                        // Only task status -3 counts as finished. Any other status triggers onFail
                        // and a failure report whose reason ends with the status number.
                        if (task.vW() == -3) {
                            callback.onFinish(info);
                        } else {
                            callback.onFail(info);
                            WebViewLoadReporter.reportLoadFailed(info, 0, 1, oO.oO0Ooo(new byte[]{}, 91) + task.vW());
                        }
                    }

                    @Override
                    public final void a(BaseDownloadTask task, Throwable e) {
                        super.a(task, e);
                        // The error's message may be null, and it is passed on as it is. The
                        // report is sent before the callback runs.
                        WebViewLoadReporter.reportLoadFailed(info, 0, 1, e.getMessage());
                        // The callback receives the task's tag cast to ApkInfo rather than the
                        // captured info.
                        callback.onFail((ApkInfo) task.getTag());
                    }
                }).start();
    }
}
