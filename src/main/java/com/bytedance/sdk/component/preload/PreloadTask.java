/*
 * Starts a background preload of one video through the engine: it works out how many bytes to
 * fetch, checks how much is already cached from offset zero, records that check on the loader,
 * then queues a URL item whose listener reports the outcome. Static counters of started,
 * succeeded, failed and cancelled tasks are shared by every preload and are changed under one
 * static lock. The task count is raised before the item is queued, so a later callback's logged
 * totals already include this task.
 */
package com.bytedance.sdk.component.preload;

import android.content.Context;

import com.OOoO.ooO.oo.oO;
import com.bykv.vk.component.ttvideo.DataLoaderHelper;
import com.bykv.vk.component.ttvideo.IPreLoaderItemCallBackListener;
import com.bykv.vk.component.ttvideo.PreLoaderItemCallBackInfo;
import com.bykv.vk.component.ttvideo.PreloaderURLItem;
import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.openvk.component.video.api.log.VideoLogger;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.preload.VideoPreloader;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class PreloadTask implements VideoPreloader {

    /**
     * Volatile so log reads see current values; increments happen under the lock below.
     */
    public static volatile int taskCount = 0;
    public static volatile int successCount = 0;
    public static volatile int errorCount = 0;
    public static volatile int cancelCount = 0;
    private static Object lock = new Object();

    /**
     * Public so other code can synchronize on the same lock as the counters.
     */
    public static Object getLock() {
        return lock;
    }

    @Override
    public void preload(Context context, final VideoLoader videoLoader, final PreloadCallback callback) {
        long limitSize = videoLoader.getPreloadSize();
        // Integer.MAX_VALUE stands for preloading the whole video
        if (videoLoader.isPreloadAll()) {
            limitSize = Integer.MAX_VALUE;
        }
        // A positive custom size overrides both other rules. Example: custom 800,000 on a
        // 3,000,000-byte video gives 800,000 even with full preload; custom 2,000,000 on a
        // 1,500,000-byte video gives Integer.MAX_VALUE.
        int sLimitSize = videoLoader.getCustomPreloadSize();
        if (sLimitSize > 0) {
            limitSize = sLimitSize;
            if (sLimitSize >= videoLoader.getVideoSize()) {
                limitSize = Integer.MAX_VALUE;
            }
        }
        DataLoaderHelper.DataLoaderCacheInfo
                dataLoaderCacheInfo = TTVideoEngine.getCacheInfoByFilePath(videoLoader.getFileKey(), videoLoader.getCacheDirPath());
        VideoLogger.log(oO.oO0Ooo(new byte[]{}, 200), oO0Ooo.oO0Ooo(new byte[]{}, 121), Integer.valueOf(0), oO.oO0Ooo(new byte[]{}, 253), Long.valueOf(limitSize));
        int isCanceled = 0;
        if (dataLoaderCacheInfo != null) {
            // For a full preload, enough is cached once data from zero reaches either the loader's
            // video size or the engine's media size; otherwise it must reach the limit.
            if ((limitSize == Integer.MAX_VALUE ?
                    (dataLoaderCacheInfo.mCacheSizeFromZero >= videoLoader.getVideoSize() || dataLoaderCacheInfo.mCacheSizeFromZero >= dataLoaderCacheInfo.mMediaSize)
                    : (dataLoaderCacheInfo.mCacheSizeFromZero >= limitSize))
            ) {
                // 1 marks that enough data is already cached; the item is still queued below
                // either way.
                isCanceled = 1;
            }
            VideoLogger.log(oO.oO0Ooo(new byte[]{}, 15), oO0Ooo.oO0Ooo(new byte[]{}, 222), Long.valueOf(dataLoaderCacheInfo.mCacheSizeFromZero), oO.oO0Ooo(new byte[]{}, 107), Long.valueOf(dataLoaderCacheInfo.mMediaSize), oO.oO0Ooo(new byte[]{}, 143), isCanceled);
        }
        // Missing cache info leaves the state at 0.
        videoLoader.setCacheState(isCanceled);
        // The item carries the computed limit and the loader's single URL.
        PreloaderURLItem preloaderVideoModelItem = new PreloaderURLItem(videoLoader.getFileKey(), null, limitSize, new String[]{videoLoader.getUrl()}, videoLoader.getCacheDirPath());
        preloaderVideoModelItem.setCallBackListener(new IPreLoaderItemCallBackListener() {
            @Override
            public void preloadItemInfo(PreLoaderItemCallBackInfo preloaderItemCallBackInfo) {
                // The caller's callbacks run while holding the shared lock, so a slow callback
                // delays other preloads' reporting and task counting.
                synchronized (PreloadTask.getLock()) {
                    if (preloaderItemCallBackInfo == null) {
                        return;
                    }
                    int key = preloaderItemCallBackInfo.getKey();
                    VideoLogger.log(oO0Ooo.oO0Ooo(new byte[]{}, 180), oO.oO0Ooo(new byte[]{}, 68), Integer.valueOf(key), oO0Ooo.oO0Ooo(new byte[]{}, 221), videoLoader.getFileKey());
                    // Only keys 2, 3 and 5 change a counter, as success, error and cancel; any
                    // other key is just logged.
                    switch (key) {
                        case 2:
                            if (callback != null) {
                                callback.onPreloadSuccess(videoLoader, preloaderItemCallBackInfo.getKey());
                            }
                            successCount++;
                            break;
                        case 3:
                            if (callback != null) {
                                callback.onPreloadError(videoLoader, preloaderItemCallBackInfo.getKey(), oO0Ooo.oO0Ooo(new byte[]{}, 19));
                            }
                            errorCount++;
                            break;
                        case 5:
                            if (callback != null) {
                                callback.onPreloadCancel(videoLoader, preloaderItemCallBackInfo.getKey());
                            }
                            cancelCount++;
                            break;
                    }

                    // The finished total is the sum of the three outcome counters, logged beside
                    // the started count.
                    VideoLogger.log(oO.oO0Ooo(new byte[]{}, 171), oO.oO0Ooo(new byte[]{}, 191), taskCount, oO.oO0Ooo(new byte[]{}, 181),
                            successCount + errorCount + cancelCount, oO0Ooo.oO0Ooo(new byte[]{}, 225), successCount, oO0Ooo.oO0Ooo(new byte[]{}, 83), errorCount, oO.oO0Ooo(new byte[]{}, 30), cancelCount
                    );
                }
            }
        });
        VideoLogger.log(oO0Ooo.oO0Ooo(new byte[]{}, 108), oO.oO0Ooo(new byte[]{}, 87), videoLoader.getFileKey(), oO.oO0Ooo(new byte[]{}, 173), videoLoader.getUrl(), oO.oO0Ooo(new byte[]{}, 234), videoLoader.isPreloadFlag(), oO0Ooo.oO0Ooo(new byte[]{}, 23), videoLoader.getPreloadSize(), oO0Ooo.oO0Ooo(new byte[]{}, 154), videoLoader.getCacheDirPath());
        synchronized (lock) {
            taskCount++;
        }
        TTVideoEngine.addTask(preloaderVideoModelItem);
        VideoLogger.log(oO.oO0Ooo(new byte[]{}, 85), oO0Ooo.oO0Ooo(new byte[]{}, 34), videoLoader.getFileKey());
    }
}
