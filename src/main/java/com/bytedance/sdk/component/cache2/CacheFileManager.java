/*
 * Implements the video cache by deriving preload, video, file and temp directories under a root
 * directory and by checking whether a loader's data is cached far enough. Each directory getter
 * joins the root with a fixed name on first use, creates the folder if it is absent, and keeps the
 * path for later calls. setRootDir clears the kept paths when a non-empty root is replaced, so it
 * should run before any getter, since a null root is joined into the path as the text "null".
 * isCached stores the cached byte count that getCachedSize returns afterwards.
 */
package com.bytedance.sdk.component.cache2;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bykv.vk.component.ttvideo.DataLoaderHelper;
import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.openvk.component.video.api.cache.VideoCache;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

import java.io.File;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class CacheFileManager implements VideoCache {

    private long cachedSize;
    private String preloadDirName = oO0Ooo.oO0Ooo(new byte[]{}, 190);
    private String videoDirName = oO.oO0Ooo(new byte[]{}, 140);
    private String fileDirName = oO0Ooo.oO0Ooo(new byte[]{}, 64);
    private String tempDirName = oO0Ooo.oO0Ooo(new byte[]{}, 84);
    private String unusedPath = null;

    private String preloadDir = null;
    private String videoDir = null;
    private String fileDir = null;
    private String tempDir = null;
    private String rootDir = null;

    @Override
    public String getFileDir() {
        // The directory is created only on the first call; later calls return the kept path
        // without checking the disk again.
        if (fileDir == null) {
            fileDir = rootDir + File.separator + fileDirName;
            File f = new File(fileDir);
            if (!f.exists()) f.mkdirs();
        }
        return fileDir;
    }

    @Override
    public String getTempDir() {
        if (tempDir == null) {
            tempDir = rootDir + File.separator + tempDirName;
            File f = new File(tempDir);
            if (!f.exists()) f.mkdirs();
        }
        return tempDir;
    }

    @Override
    public String getVideoDir() {
        if (videoDir == null) {
            videoDir = rootDir + File.separator + videoDirName;
            File f = new File(videoDir);
            if (!f.exists()) f.mkdirs();
        }
        return videoDir;
    }

    @Override
    public void setRootDir(String rootDir) {
        if (!TextUtils.isEmpty(this.rootDir) && !this.rootDir.equals(rootDir)) {
            // A different root invalidates the cached directory paths
            this.unusedPath = null;
            this.preloadDir = null;
            this.videoDir = null;
            this.fileDir = null;
            this.tempDir = null;
        }
        // Setting the same root, or a first root over a null or empty one, keeps any paths already
        // built.
        this.rootDir = rootDir;
    }

    public String getRootPath() {
        return rootDir;
    }

    /**
     * These three path methods only delegate, so they share the getters' lazy creation and kept
     * paths.
     */
    public String getMediaPath() {
        return getVideoDir();
    }

    public String getTempPath() {
        return getTempDir();
    }

    public String getIndexPath() {
        return getFileDir();
    }

    @Override
    public void release() {

    }

    /**
     * The loader is ignored; the value is whatever the latest isCached call with non-null cache
     * info stored, for any loader.
     */
    @Override
    public long getCachedSize(VideoLoader loader) {
        return cachedSize;
    }


    @Override
    public String getPreloadDir() {
        if (preloadDir == null) {
            preloadDir = rootDir + File.separator + preloadDirName;
            File f = new File(preloadDir);
            if (!f.exists()) f.mkdirs();
        }
        return preloadDir;
    }

    @Override
    public boolean isCached(VideoLoader loader) {
        // Cached when the data from offset zero reaches the preload limit (the whole video for full preloads)
        DataLoaderHelper.DataLoaderCacheInfo
                dataLoaderCacheInfo = TTVideoEngine.getCacheInfoByFilePath(loader.getFileKey(), loader.getCacheDirPath());
        // With no cache info, the result is false and cachedSize keeps its previous value.
        if (dataLoaderCacheInfo != null) {
            boolean isZero = loader.isPreloadAll();
            cachedSize = dataLoaderCacheInfo.mCacheSizeFromZero;
            int limitSize = (loader.getCustomPreloadSize() > 0 ? loader.getCustomPreloadSize() : loader.getPreloadSize());
            // Example: custom size 0 and preload size 1,048,576 give a limit of 1,048,576; with
            // full preload and a video size of 5,000,000 the limit becomes 5,000,000, narrowed to
            // int.
            limitSize = (int) (isZero ? loader.getVideoSize() : limitSize);
            if (dataLoaderCacheInfo.mCacheSizeFromZero >= limitSize) {
                return true;
            }
        }

        return false;
    }
}
