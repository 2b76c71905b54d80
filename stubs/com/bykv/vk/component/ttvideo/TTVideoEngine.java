/* Stand-in for the video engine (a native player and downloader, not part of this project): it reports what a cache folder
   already holds for a file, and answers a preload it can't run as failed through the item's listener. */
package com.bykv.vk.component.ttvideo;

import java.io.File;

public final class TTVideoEngine {
    private TTVideoEngine() {}

    /** The bytes cached for the key in the folder, or null when nothing is cached. */
    public static DataLoaderHelper.DataLoaderCacheInfo getCacheInfoByFilePath(String key, String cacheDir) {
        if (key == null || cacheDir == null) {
            return null;
        }
        File file = new File(cacheDir, key);
        if (!file.isFile()) {
            return null;
        }
        DataLoaderHelper.DataLoaderCacheInfo info = new DataLoaderHelper.DataLoaderCacheInfo();
        info.mCacheSizeFromZero = file.length();
        return info;
    }

    public static void addTask(PreloaderURLItem item) {
        if (item != null && item.getCallBackListener() != null) {
            item.getCallBackListener().preloadItemInfo(new PreLoaderItemCallBackInfo(3));
        }
    }
}
