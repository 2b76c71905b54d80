/* Stand-in for the ad SDK video component's cache contract: its folders, and what is cached for a load. */
package com.bykv.vk.openvk.component.video.api.cache;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

public interface VideoCache {
    void setRootDir(String rootDir);

    String getFileDir();

    String getTempDir();

    String getVideoDir();

    String getPreloadDir();

    boolean isCached(VideoLoader loader);

    long getCachedSize(VideoLoader loader);

    void release();

    default void setCacheDir(String dir) {
        setRootDir(dir);
    }

    /** Makes the cache's folders under its root. */
    default void init() {
        getFileDir();
        getTempDir();
        getVideoDir();
        getPreloadDir();
    }

    /** True when the load can play from what is cached. */
    default boolean prepare(VideoLoader loader) {
        return isCached(loader);
    }

    /** The folder that cached videos are kept in. */
    default String getCacheDir() {
        return getVideoDir();
    }
}
