/* Stand-in for the ad SDK video component's load request: which video to fetch, where to cache it, how much to preload, and the extras reported with it. */
package com.bykv.vk.openvk.component.video.api.model;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoLoader {
    private String cacheDir;
    private final VideoInfo videoInfo;
    private final VideoInfo alternateInfo;
    private final int source;
    private final int mode;
    private final Map<String, Object> extras = new HashMap<>();
    private final Map<String, Object> reportExtras = new HashMap<>();
    private final JSONObject extraJson = new JSONObject();
    private final JSONObject meta = new JSONObject();
    private final VideoPlayConfig playConfig = new VideoPlayConfig();
    private Object videoModel;
    private String rawJson;
    private int width;
    private int height;
    private long startPosition;
    private boolean autoRun;
    private boolean prioritized;
    private int cacheState;
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private int preloadSize;
    private int customPreloadSize;
    private boolean preloadFlag;
    private int playerType;
    private int engineType;
    private int cacheMode;
    private int status;
    private int quality;
    private long cachedSize;
    private boolean dynamicCacheSize;
    private long dynamicCacheSizeValue;
    private int defaultCacheSize;
    private int minCacheSize;
    private int bitrate;

    public VideoLoader(String cacheDir, VideoInfo videoInfo, VideoInfo alternateInfo, int source, int mode) {
        this.cacheDir = cacheDir;
        this.videoInfo = videoInfo;
        this.alternateInfo = alternateInfo;
        this.source = source;
        this.mode = mode;
    }

    public String getCacheDir() { return cacheDir; }
    public void setCacheDir(String cacheDir) { this.cacheDir = cacheDir; }
    public String getDirectory() { return cacheDir; }
    public String getCacheDirPath() { return cacheDir; }
    public VideoInfo getVideoInfo() { return videoInfo; }
    public VideoInfo getAlternateInfo() { return alternateInfo; }

    /** True when the alternate video is the one being played. */
    public boolean isAlternate() { return videoInfo == null && alternateInfo != null; }

    private VideoInfo current() { return isAlternate() ? alternateInfo : videoInfo; }
    public String getUrl() { return current() != null ? current().getUrl() : null; }
    public String getVideoUrl() { return getUrl(); }
    public String getPlayUrl() { return getUrl(); }
    public long getVideoSize() { return current() != null ? current().getSize() : 0L; }
    public double getDuration() { return current() != null ? current().getDuration() : 0D; }

    /** The cache file's name: the source's own name, else the hash of the video. */
    public String getFileName() {
        VideoInfo info = current();
        if (info instanceof VideoSource && ((VideoSource) info).getFileName() != null) {
            return ((VideoSource) info).getFileName();
        }
        return info != null ? info.getFileHash() : null;
    }

    public String getFileKey() { return getFileName(); }
    public String getVideoKey() { return getFileName(); }
    public File getCacheFile() { return new File(cacheDir, String.valueOf(getFileName())); }
    public boolean isCached() { File f = getCacheFile(); return f.exists() && f.length() > 0; }
    public long getCachedSize() { return isCached() ? getCacheFile().length() : cachedSize; }
    public int getSource() { return source; }
    public int getMode() { return mode; }
    public int getQuality() { return quality; }
    public void setQuality(int quality) { this.quality = quality; }
    public JSONObject getMeta() { return meta; }
    public JSONObject getExtraJson() { return extraJson; }

    public void putExtra(String key, Object value) { extras.put(key, value); }
    public Object getExtra(String key) { return extras.get(key); }
    public Object getTag(String key) { return extras.get(key); }
    public void putReportExtra(String key, Object value) { reportExtras.put(key, value); }
    public Map<String, Object> getReportExtras() { return reportExtras; }

    public VideoPlayConfig getPlayConfig() { return playConfig; }
    public Object getVideoModel() { return videoModel; }
    public void setVideoModel(Object videoModel) { this.videoModel = videoModel; }
    public String getRawJson() { return rawJson; }
    public void setRawJson(String rawJson) { this.rawJson = rawJson; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getStartPosition() { return startPosition; }
    public void setStartPosition(long startPosition) { this.startPosition = startPosition; }
    public boolean isAutoRun() { return autoRun; }
    public void setAutoRun(boolean autoRun) { this.autoRun = autoRun; }
    public boolean isPrioritized() { return prioritized; }
    public void setPrioritized(boolean prioritized) { this.prioritized = prioritized; }
    public int getCacheState() { return cacheState; }
    public void setCacheState(int cacheState) { this.cacheState = cacheState; }
    public void setConnectTimeout(int ms) { this.connectTimeout = ms; }
    public int getConnectTimeout() { return connectTimeout; }
    public void setReadTimeout(int ms) { this.readTimeout = ms; }
    public int getReadTimeout() { return readTimeout; }
    public void setWriteTimeout(int ms) { this.writeTimeout = ms; }
    public int getWriteTimeout() { return writeTimeout; }
    public int getPreloadSize() { return preloadSize; }
    public void setPreloadSize(int preloadSize) { this.preloadSize = preloadSize; }
    public int getCustomPreloadSize() { return customPreloadSize; }
    public void setCustomPreloadSize(int size) { this.customPreloadSize = size; }
    /** A preload size of zero or less asks for the whole video. */
    public boolean isPreloadAll() { return preloadSize <= 0; }
    public boolean isPreloadFlag() { return preloadFlag; }
    public void setPreloadFlag(boolean preloadFlag) { this.preloadFlag = preloadFlag; }
    public int getPlayerType() { return playerType; }
    public void setPlayerType(int playerType) { this.playerType = playerType; }
    public int getEngineType() { return engineType; }
    public void setEngineType(int engineType) { this.engineType = engineType; }
    public int getCacheMode() { return cacheMode; }
    public void setCacheMode(int cacheMode) { this.cacheMode = cacheMode; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public boolean isDynamicCacheSize() { return dynamicCacheSize; }
    public long getDynamicCacheSize() { return dynamicCacheSizeValue; }
    public void setDynamicCacheSize(long size) { this.dynamicCacheSize = size > 0; this.dynamicCacheSizeValue = size; }
    public int getDefaultCacheSize() { return defaultCacheSize; }
    public void setDefaultCacheSize(int size) { this.defaultCacheSize = size; }
    public int getMinCacheSize() { return minCacheSize; }
    public void setMinCacheSize(int size) { this.minCacheSize = size; }
    public int getBitrate() { return bitrate; }
    public void setBitrate(int bitrate) { this.bitrate = bitrate; }

    public void put(String key, Object value) { putExtra(key, value); }
}
