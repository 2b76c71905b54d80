/*
 * Fetches an interstitial ad's main material ahead of display. The sign of the configured preload
 * size picks the path: a full disk-cache download, a partial preload through a video cache proxy,
 * or no download. The chosen path's size, type (2 full, 3 preload, 1 none) and status (1 ok, 2
 * failed) are written onto the AdTemplate. Start and failure are reported through the interstitial
 * reporters.
 */
package com.kwad.components.ad.interstitial.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.stringprotect.runtime.core.StringDecoder;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.report.realtime.InterstitialRealTimeReporter;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.diskcache.helper.DiskCacheHelper;
import com.kwad.sdk.core.network.http.HttpProxyDownloader;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoCacheProxy;
import com.kwad.sdk.core.videocache.factory.VideoCacheProxyFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;

/**
 * 广告素材下载管理类
 */
public final class AdDownloader {
    /**
     * 下载广告素材
     * @param adTemplate 广告数据
     * @return true 下载成功或者无需下载 false 下载失败
     */
    public static boolean downloadAd(@NonNull AdTemplate adTemplate) {
        final String url = AdInfoUtils.getMainMaterialUrl(AdTemplateHelper2.getAdInfo(adTemplate));
        // With no material URL, failure is reported before any start event, and the method returns
        // false without setting a download status.
        if (TextUtils.isEmpty(url)) {
            InterstitialReporter.getInstance().reportDownloadFailed(adTemplate, StringDecoder.decodeString(new byte[]{}, 232));
            return false;
        }
        InterstitialReporter.getInstance().reportDownloadStart(adTemplate);
        // 小于 0 完整缓存到磁盘，大于 0 按 KB 预加载，等于 0 不下载
        int preloadSizeKb = SdkConfig2.getMaterialPreloadSizeKb();
        boolean isSuccess;
        String errMsg = "";
        File file;
        // A negative size means a full download to disk. A file that is already valid in the disk
        // cache counts as success without fetching.
        if (preloadSizeKb < 0) {
            file = DiskCacheHelper.getInstance().getCacheFile(url);
            if (FileUtils.isValidFile(file)) {
                isSuccess = true;
            } else {
                final HttpProxyDownloader.ResultHolder resultHolder = new HttpProxyDownloader.ResultHolder();
                isSuccess = DiskCacheHelper.getInstance().download(url, resultHolder);
                errMsg = resultHolder.msg;
            }
            // The length is read after the download attempt, from the File obtained before it, so
            // it reflects what is on disk then. A null file records 0.
            adTemplate.setDownloadSize(file != null ? file.length() : 0L);
            adTemplate.setDownloadType(2);
        } else if (preloadSizeKb > 0) {
            final HttpProxyDownloader.ResultHolder resultHolder = new HttpProxyDownloader.ResultHolder();
            final VideoCacheProxy proxy;
            // Cache mode 1 builds a proxy with (1, 0) and mode 2 with (1, 1). Any other mode uses
            // the shared default proxy.
            if (SdkConfig2.getVideoCacheMode() == 1) {
                proxy = VideoCacheProxyFactory.createProxy(
                        ServiceProvider.getContext(), 1, 0);
            } else if (SdkConfig2.getVideoCacheMode() == 2) {
                proxy = VideoCacheProxyFactory.createProxy(
                        ServiceProvider.getContext(), 1, 1);
            } else {
                proxy = VideoCacheProxyFactory.getDefaultProxy(
                        ServiceProvider.getContext());
            }
            if (!proxy.isCached(url)) {
                // The size is converted to bytes, so 512 KB asks for 524288 bytes. An already
                // cached URL skips the preload and counts as success.
                isSuccess = proxy.preload(
                        url, preloadSizeKb * 1024, resultHolder, null);
            } else {
                isSuccess = true;
            }
            errMsg = resultHolder.msg;
            // This records the requested preload size, not the bytes actually fetched.
            adTemplate.setDownloadSize(preloadSizeKb * 1024L);
            adTemplate.setDownloadType(3);
        } else {
            // A size of zero skips downloading and is treated as success.
            isSuccess = true;
            adTemplate.setDownloadSize(0);
            adTemplate.setDownloadType(1);
        }
        // On failure, both the batch reporter and the real-time reporter receive the same error
        // message.
        if (!isSuccess) {
            adTemplate.setDownloadStatus(2);
            InterstitialReporter.getInstance().reportDownloadFailed(adTemplate, errMsg);
            InterstitialRealTimeReporter.getInstance().reportErrorWithMaterialUrl(errMsg, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }
        return isSuccess;
    }
}
