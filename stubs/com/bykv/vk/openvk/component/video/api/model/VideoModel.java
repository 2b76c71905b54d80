/* Stand-in for the ad SDK video component's video model: the video description (VideoInfo) under the name the ad's video data uses,
   with how it is played (start, loop, player type, cache key). */
package com.bykv.vk.openvk.component.video.api.model;

public class VideoModel extends VideoInfo {
    private long startPosition;
    private boolean loop;
    private boolean preloaded;
    private int playerType;
    private String cacheKey;
    private MediaInfo mediaInfo;

    public long getStartPosition() { return startPosition; }
    public void setStartPosition(long startPosition) { this.startPosition = startPosition; }
    public boolean isLoop() { return loop; }
    public void setLoop(boolean loop) { this.loop = loop; }
    public boolean isPreloaded() { return preloaded; }
    public void setPreloaded(boolean preloaded) { this.preloaded = preloaded; }
    public int getPlayerType() { return playerType; }
    public void setPlayerType(int playerType) { this.playerType = playerType; }
    public String getCacheKey() { return cacheKey != null ? cacheKey : super.getCacheKey(); }
    public void setCacheKey(String cacheKey) { this.cacheKey = cacheKey; }
    public MediaInfo getMediaInfo() { return mediaInfo; }
    public void setMediaInfo(MediaInfo mediaInfo) { this.mediaInfo = mediaInfo; }
}
