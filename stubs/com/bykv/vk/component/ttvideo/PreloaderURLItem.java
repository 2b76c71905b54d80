/* Stand-in for the video engine's preload item: file key, size limit, addresses and cache folder, with its listener. */
package com.bykv.vk.component.ttvideo;

public class PreloaderURLItem {
    private final String key;
    private final String videoId;
    private final long preloadSize;
    private final String[] urls;
    private final String cacheDir;
    private IPreLoaderItemCallBackListener listener;

    public PreloaderURLItem(String key, String videoId, long preloadSize, String[] urls, String cacheDir) {
        this.key = key;
        this.videoId = videoId;
        this.preloadSize = preloadSize;
        this.urls = urls;
        this.cacheDir = cacheDir;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) { this.listener = listener; }
    public IPreLoaderItemCallBackListener getCallBackListener() { return listener; }
    public String getKey() { return key; }
    public String getVideoId() { return videoId; }
    public long getPreloadSize() { return preloadSize; }
    public String[] getUrls() { return urls; }
    public String getCacheDir() { return cacheDir; }
}
