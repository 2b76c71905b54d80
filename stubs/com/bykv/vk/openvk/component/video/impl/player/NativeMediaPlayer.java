// Stand-in for the video component's system media player (com.bykv.vk.openvk.component.video.impl.player.NativeMediaPlayer):
// no decoder or renderer is here, so it plays nothing; it keeps a player's state and calls its listener as a plain player does.
package com.bykv.vk.openvk.component.video.impl.player;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.api.IVideoPlayer;
import com.bykv.vk.openvk.component.video.api.PlayerStatus;
import com.bykv.vk.openvk.component.video.api.model.PlayerError;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;

import java.util.Map;

public class NativeMediaPlayer implements IVideoPlayer, PlayerStatus {
    private static final int IDLE = 0, PREPARED = 1, STARTED = 2, PAUSED = 3, STOPPED = 4, COMPLETED = 5, RELEASED = 6;

    private final String cacheType;
    private Listener listener;
    private VideoModel model;
    private Map<String, Object> playParams;
    private int state = IDLE;
    private int playerState;
    private int innerErrorType;
    private long position;
    private boolean looping;
    private float volume = 1F;
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;
    private boolean surfaceValid;

    public NativeMediaPlayer(String cacheType) {
        this.cacheType = cacheType;
    }

    public String getCacheType() { return cacheType; }

    public int getInnerErrorType() { return innerErrorType; }

    @Override
    public void setListener(Listener listener) { this.listener = listener; }

    @Override
    public void setDataSource(VideoModel model) {
        this.model = model;
        state = IDLE;
        position = 0L;
    }

    @Override
    public void setPlayParams(Map<String, Object> params) { this.playParams = params; }

    @Override
    public void start(boolean autoPlay, long position, boolean loop) {
        if (state == RELEASED) {
            return;
        }
        this.looping = loop;
        this.position = position;
        if (model == null || TextUtils.isEmpty(model.getUrl())) {
            innerErrorType = 200;
            if (listener != null) {
                listener.onError(this, new PlayerError(-1, innerErrorType, null));
            }
            return;
        }
        if (state == IDLE || state == STOPPED) {
            state = PREPARED;
            if (listener != null) {
                listener.onPrepared(this);
                listener.onVideoSizeChanged(this, model.getWidth(), model.getHeight());
            }
        }
        if (autoPlay) {
            state = STARTED;
            if (listener != null) {
                listener.onStart(this);
            }
        } else {
            state = PAUSED;
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            state = PAUSED;
        }
    }

    @Override
    public void resume() {
        if (state == PAUSED || state == PREPARED) {
            state = STARTED;
            if (listener != null) {
                listener.onResume(this, true);
            }
        }
    }

    @Override
    public void restart() {
        if (state == RELEASED || model == null) {
            return;
        }
        position = 0L;
        state = STARTED;
        if (listener != null) {
            listener.onStart(this);
        }
    }

    @Override
    public void stop() {
        if (state != RELEASED) {
            state = STOPPED;
        }
    }

    @Override
    public void release() {
        state = RELEASED;
        listener = null;
        surfaceHolder = null;
        surfaceTexture = null;
    }

    @Override
    public void seekTo(long position) {
        long duration = getDuration();
        this.position = duration > 0 ? Math.min(Math.max(0L, position), duration) : Math.max(0L, position);
    }

    @Override
    public boolean isPlaying() { return state == STARTED; }

    @Override
    public boolean isPaused() { return state == PAUSED; }

    @Override
    public boolean isStopped() { return state == STOPPED; }

    @Override
    public int getCurrentPosition() { return (int) position; }

    @Override
    public int getVideoWidth() { return model != null ? model.getWidth() : 0; }

    @Override
    public int getVideoHeight() { return model != null ? model.getHeight() : 0; }

    @Override
    public long getDuration() { return model != null ? (long) (model.getDuration() * 1000) : 0L; }

    /** Nothing is fetched, so nothing is buffered. */
    @Override
    public long getBufferDuration() { return 0L; }

    @Override
    public void setLooping(boolean looping) { this.looping = looping; }

    public boolean isLooping() { return looping; }

    @Override
    public void setPlayerState(int state) { this.playerState = state; }

    public int getPlayerState() { return playerState; }

    @Override
    public SurfaceHolder getSurfaceHolder() { return surfaceHolder; }

    @Override
    public void setSurfaceHolder(SurfaceHolder holder) { this.surfaceHolder = holder; }

    @Override
    public SurfaceTexture getSurfaceTexture() { return surfaceTexture; }

    @Override
    public void setSurfaceTexture(SurfaceTexture texture) { this.surfaceTexture = texture; }

    @Override
    public void setSurfaceValid(boolean valid) { this.surfaceValid = valid; }

    @Override
    public boolean isReleased() { return state == RELEASED; }

    @Override
    public boolean isPrepared() { return state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED; }

    @Override
    public boolean isCompleted() { return state == COMPLETED; }

    @Override
    public void setVolume(float volume) { this.volume = volume; }
}
