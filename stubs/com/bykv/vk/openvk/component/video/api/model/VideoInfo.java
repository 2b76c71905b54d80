/* Stand-in for the ad SDK video component's video description: address, size, format and the play figures reported with it. */
package com.bykv.vk.openvk.component.video.api.model;

public class VideoInfo {
    private String url;
    private String fileHash;
    private String resolution;
    private String format;
    private double duration;
    private long size;
    private double weight;
    private long startTime;
    private long position;
    private long attempt;
    private long result;
    private long errorCount;
    private long cachedSize;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getVideoUrl() { return url; }
    public String getFileHash() { return fileHash; }
    public void setFileHash(String fileHash) { this.fileHash = fileHash; }
    public String getResolution() { return resolution; }
    public void setResolution(String resolution) { this.resolution = resolution; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
    public double getDuration() { return duration; }
    public void setDuration(double duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getVideoSize() { return size; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getPosition() { return position; }
    public void setPosition(long position) { this.position = position; }
    public long getAttempt() { return attempt; }
    public void setAttempt(long attempt) { this.attempt = attempt; }
    public long getResult() { return result; }
    public void setResult(long result) { this.result = result; }
    public long getErrorCount() { return errorCount; }
    public void setErrorCount(long errorCount) { this.errorCount = errorCount; }
    public long getCachedSize() { return cachedSize; }
    public void setCachedSize(long cachedSize) { this.cachedSize = cachedSize; }
    private int width;
    private int height;
    private String cachePath;
    private String filePath;
    private String videoKey;
    private float ratio;
    private int playable;
    private int preloadSize;
    private int sourceType;
    private int extraType;
    private double bitrate;
    private int cacheType;

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int[] getDimensions() { return new int[]{width, height}; }
    public void setVideoUrl(String url) { this.url = url; }
    public String getCachePath() { return cachePath; }
    public void setCachePath(String cachePath) { this.cachePath = cachePath; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getVideoKey() { return videoKey; }
    public void setVideoKey(String videoKey) { this.videoKey = videoKey; }
    public String getCacheKey() { return videoKey; }
    public float getRatio() { return ratio; }
    public void setRatio(float ratio) { this.ratio = ratio; }
    public int getPlayable() { return playable; }
    public void setPlayable(int playable) { this.playable = playable; }
    public int getPreloadSize() { return preloadSize; }
    public void setPreloadSize(int preloadSize) { this.preloadSize = preloadSize; }
    public int getSourceType() { return sourceType; }
    public void setSourceType(int sourceType) { this.sourceType = sourceType; }
    public int getExtraType() { return extraType; }
    public void setExtraType(int extraType) { this.extraType = extraType; }
    public double getBitrate() { return bitrate; }
    public void setBitrate(double bitrate) { this.bitrate = bitrate; }
    public void setCacheType(int cacheType) { this.cacheType = cacheType; }
    public boolean isCacheReady() { return cachePath != null && !cachePath.isEmpty() && new java.io.File(cachePath).exists(); }
    private int preloadMode;
    public void setPreloadMode(int preloadMode) { this.preloadMode = preloadMode; }
    public org.json.JSONObject toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("width", width).put("height", height).put("resolution", resolution).put("size", size)
                    .put("duration", duration).put("cache_path", cachePath).put("url", url).put("file_path", filePath)
                    .put("key", videoKey).put("ratio", ratio).put("playable", playable).put("preload_size", preloadSize)
                    .put("source_type", sourceType).put("extra_type", extraType).put("bitrate", bitrate);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
