// Stand-in for the video component's base video controller (a VideoPlayer of com.bykv.vk.openvk.component.video.impl.player):
// it plays nothing itself; it keeps the load request and the play state that its callers set and read.
package com.bykv.vk.openvk.component.video.impl.player;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.PlayerStatus;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.player.PlayerSession;
import com.bykv.vk.openvk.component.video.api.player.PlayerView;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;

import java.util.HashMap;
import java.util.Map;

public abstract class SimpleVideoPlayer implements VideoPlayer {
    private VideoLoader request;
    private PlayerSession session;
    private final Map<String, Object> params = new HashMap<>();
    private boolean initialized;
    private boolean prepared;
    private boolean completed;
    private boolean stopped;
    private boolean preloadEnabled;
    private boolean looping;
    private boolean muted;
    private boolean volumeOn = true;
    private int renderMode;
    private int playerState;
    private long position;
    private long seekPosition;
    private long lastPosition;

    @Override
    public boolean load(VideoLoader request) {
        if (request == null || TextUtils.isEmpty(request.getUrl())) {
            return false;
        }
        this.request = request;
        session = new PlayerSession();
        initialized = true;
        prepared = true;
        completed = false;
        stopped = false;
        position = request.getStartPosition();
        return true;
    }

    public VideoLoader getRequest() { return request; }

    @Override
    public void pause() {}

    @Override
    public void restart() {
        position = 0L;
        completed = false;
        stopped = false;
    }

    @Override
    public void stop() { stopped = true; }

    public boolean isStopped() { return stopped; }

    @Override
    public void reset() {
        position = 0L;
        prepared = false;
        completed = false;
        stopped = false;
    }

    @Override
    public void release() {
        reset();
        initialized = false;
        request = null;
    }

    @Override
    public void seekTo(long position) { setPosition(position); }

    @Override
    public PlayerStatus getVideoPlayer() { return null; }

    @Override
    public PlayerView getVideoView() { return this instanceof PlayerView ? (PlayerView) this : null; }

    @Override
    public PlayerSession getSession() { return session; }

    @Override
    public long getPosition() { return position; }

    @Override
    public void setPosition(long position) { this.position = position; }

    @Override
    public void setSeekPosition(long position) { this.seekPosition = position; }

    @Override
    public void setLastPosition(long position) { this.lastPosition = position; }

    public long getLastPosition() { return lastPosition; }

    @Override
    public long getLastPlayPosition() { return lastPosition; }

    @Override
    public boolean isLocal() { return request != null && request.isCached(); }

    @Override
    public boolean skipsValidTimeCheck() { return false; }

    @Override
    public long getDuration() {
        PlayerStatus status = getVideoPlayer();
        if (status != null) {
            return status.getDuration();
        }
        return request != null ? (long) (request.getDuration() * 1000) : 0L;
    }

    @Override
    public long getBufferDuration() {
        PlayerStatus status = getVideoPlayer();
        return status != null ? status.getBufferDuration() : 0L;
    }

    /** Only what is in the cache file is buffered. */
    @Override
    public long getBufferedPosition() { return request != null ? request.getCachedSize() : 0L; }

    @Override
    public int getBufferState() { return request != null && request.isCached() ? 1 : 0; }

    @Override
    public int getPlayerState() { return playerState; }

    public void setPlayerState(int state) { this.playerState = state; }

    @Override
    public boolean isInitialized() { return initialized; }

    @Override
    public boolean isPrepared() { return prepared; }

    @Override
    public boolean isReady() { return prepared && !stopped; }

    @Override
    public boolean isCompleted() { return completed; }

    public void setCompleted(boolean completed) { this.completed = completed; }

    @Override
    public boolean isVideoLoading() { return initialized && !prepared; }

    @Override
    public boolean isAvailable() { return initialized; }

    @Override
    public boolean isBackgroundPlay() { return false; }

    @Override
    public boolean isPreloadEnabled() { return preloadEnabled; }

    @Override
    public void setPreloadEnabled(boolean enabled) { this.preloadEnabled = enabled; }

    @Override
    public boolean isLooping() { return looping; }

    @Override
    public void setLooping(boolean looping) { this.looping = looping; }

    @Override
    public boolean isMuted() { return muted; }

    @Override
    public void setMute(boolean mute) { this.muted = mute; }

    @Override
    public void setVolumeOn(boolean volumeOn) { this.volumeOn = volumeOn; }

    public boolean isVolumeOn() { return volumeOn; }

    @Override
    public void setRenderMode(int mode) { this.renderMode = mode; }

    public int getRenderMode() { return renderMode; }

    @Override
    public void setParams(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public Map<String, Object> getParams() { return params; }

    @Override
    public void sendEvent(Map<String, Object> event) {
        setParams(event);
    }
}
