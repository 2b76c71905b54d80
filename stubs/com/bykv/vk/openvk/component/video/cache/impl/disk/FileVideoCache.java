// Stand-in for the ad SDK video component's plain disk cache (com.bykv.vk.openvk.component.video.cache.impl.disk.FileVideoCache):
// folders under a root, and a load counts as cached when its file is there.
package com.bykv.vk.openvk.component.video.cache.impl.disk;

import com.bykv.vk.openvk.component.video.api.cache.VideoCache;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

import java.io.File;

public class FileVideoCache implements VideoCache {
    private String rootDir;

    private String sub(String name) {
        if (rootDir == null) {
            return null;
        }
        File dir = new File(rootDir, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    @Override
    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;
    }

    @Override
    public String getFileDir() {
        return sub("file");
    }

    @Override
    public String getTempDir() {
        return sub("temp");
    }

    @Override
    public String getVideoDir() {
        return sub("video");
    }

    @Override
    public String getPreloadDir() {
        return sub("preload");
    }

    @Override
    public boolean isCached(VideoLoader loader) {
        return loader != null && loader.isCached();
    }

    @Override
    public long getCachedSize(VideoLoader loader) {
        return loader == null ? 0L : loader.getCachedSize();
    }

    @Override
    public void release() {
    }
}
