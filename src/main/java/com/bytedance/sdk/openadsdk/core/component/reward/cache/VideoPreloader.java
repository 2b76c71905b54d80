/*
 * Downloads an ad's video into a cache file and reports the outcome as a tracking event. preload
 * records a start time for the ad in a shared static map, then starts an asynchronous file
 * request. Each callback path calls the caller's DownloadCallback and then reportResult.
 * reportResult removes the start time to work out the duration and sends the event. Ads with
 * metrics enabled are skipped without any callback or report.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.obfuscator.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.cache3.FileCache;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import injected.runtime.text.codec.impl.AltStringDecoder;
import injected.runtime.util.strings.StringBuilderUtil;

public class VideoPreloader {

    /**
     * Keyed by ad object; each report removes its entry, so a repeated report for the same ad
     * measures zero time.
     */
    private static final Map<AdContext, Long>
            startTimes = StringBuilderUtil.newMap();

    public static void report(boolean isFullScreen, boolean succeed, AdContext adContext, long startSize, String desc) {
        reportResult(isFullScreen, succeed, adContext, startSize, desc);
    }

    /**
     * Uses elapsedRealtime so wall-clock changes do not skew durations. For example, a start at
     * 5000 and a report at 7500 give 2500 ms. With no recorded start the cost is 0.
     */
    private static void reportResult(boolean isFullScreen, boolean succeed, AdContext adContext, long startSize, String desc) {
        final Long oldTime = startTimes.remove(adContext);
        long costTime = oldTime == null ? 0 : ((SystemClock.elapsedRealtime() - oldTime));
        String tagKey = succeed ? (StringDecoder.decodeString(new byte[]{}, 213
        )) : AltStringDecoder.decodeString(new byte[]{},138);
        // The description is passed only for failures; on success it is nulled.
        final Map<String, Object> data = AdUtils2.buildReportMap(succeed, (com.bytedance.sdk.openadsdk.core.config.AdModel) adContext, costTime, startSize, succeed || desc == null ? null : desc);
        String eventTag = isFullScreen ? (AltStringDecoder.decodeString(new byte[]{},99)
        ) : (StringDecoder.decodeString(new byte[]{}, 210
        ));

        EventReporter.sendMapTrack((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext, eventTag, tagKey, data);
    }

    /**
     * Callers must accept that metrics-enabled ads return immediately and the callback is never
     * invoked.
     */
    public static void preload(final boolean isFullScreen, final AdContext adContext, final DownloadCallback<Object> callback) {
        if (LiveMetricsHelper.isMetricsEnabled(adContext)) {
            return;
        }
        // Recorded before the URL check, so a missing-URL failure still reports a near-zero
        // duration.
        startTimes.put(adContext, SystemClock.elapsedRealtime());
        if (TextUtils.isEmpty(AdVideoData.getVideoUrl(adContext))) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            // A size of -1 marks a missing URL; -2 in onFailure marks a transport error.
            reportResult(isFullScreen, false, adContext, -1, AltStringDecoder.decodeString(new byte[]{},39));
            return;
        }
        final String url = AdVideoData.getVideoUrl(adContext);
        // The file name comes from the video source. The directory comes from the media engine
        // selected by the ad's cache mode.
        File toFile = cacheFile(AdVideoData.getVideoSource(adContext), adContext.getCacheMode());

        FileCache fileCache = AdManagerHolder.getInstance().getNetClient().newFileRequest();
        fileCache.setUrl(url);
        // The request gets the target directory and name separately, split from the same File.
        fileCache.init(toFile.getParent(), toFile.getName());
        fileCache.loadAsync(new ResultCallback() {
            @Override
            public void onResponse(BaseRequest request, HttpResponse response) {
                // Success requires both an HTTP success and a downloaded file that exists on disk;
                // anything else is reported as failure.
                if (response.isSuccess() && response.getFile() != null&&response.getFile().exists()) {
                    if (callback != null) {
                        callback.onResult(true, null);
                    }
                    Logger2.debug(AltStringDecoder.decodeString(new byte[]{},97
                    ), AltStringDecoder.decodeString(new byte[]{},92
                    ));
                    VideoPreloader.report(isFullScreen, true, adContext, response.getSize(), response.getMessage());
                } else {
                    if (callback != null) {
                        callback.onResult(false, null);
                    }
                    Logger2.debug(StringDecoder.decodeString(new byte[]{}, 94
                    ), AltStringDecoder.decodeString(new byte[]{},248
                    ));
                    VideoPreloader.report(isFullScreen, false, adContext, response.getSize(), response.getMessage());
                }
            }

            @Override
            public void onFailure(BaseRequest request, IOException exception) {
                if (callback != null) {
                    callback.onResult(false, null);
                }
                Logger2.debug(StringDecoder.decodeString(new byte[]{}, 69
                ), StringDecoder.decodeString(new byte[]{}, 206));
                VideoPreloader.report(isFullScreen, false, adContext, -2, exception.getMessage());
            }
        });
    }

    private static File cacheFile(String fileName, int priority) {
        return new File(MediaEngineHolder.getEngine(priority).getCacheDir(), fileName);
    }

    /**
     * In the calls shown, data is always null; only the success flag carries information.
     */
    public interface DownloadCallback<T> {
        void onResult(boolean success, T data);
    }

}
