// Stand-in for the video component's video controller contract (com.bykv.vk.openvk.component.video.api.player.VideoPlayer):
// loading, playing and the play state of one ad video, and the callback of a load.
package com.bykv.vk.openvk.component.video.api.player;

import com.bykv.vk.openvk.component.video.api.PlayerStatus;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.preload.VideoPreloader;

import java.util.Map;

public interface VideoPlayer {
    /** Result of loading a video; it is also a preloader's callback (an already cached video is a cancelled preload). */
    interface PlaybackListener extends VideoPreloader.PreloadCallback {
        void onResult(VideoLoader loader, int code);

        void onCached(VideoLoader loader, int code);

        void onError(VideoLoader loader, int code, String message);

        @Override
        default void onPreloadSuccess(VideoLoader loader, int code) { onResult(loader, code); }

        @Override
        default void onPreloadError(VideoLoader loader, int code, String message) { onError(loader, code, message); }

        @Override
        default void onPreloadCancel(VideoLoader loader, int code) { onCached(loader, code); }
    }

    boolean load(VideoLoader request);

    void pause();

    void restart();

    void stop();

    void reset();

    void release();

    void seekTo(long position);

    PlayerStatus getVideoPlayer();

    PlayerView getVideoView();

    PlayerSession getSession();

    long getPosition();

    void setPosition(long position);

    void setSeekPosition(long position);

    void setLastPosition(long position);

    long getDuration();

    long getBufferDuration();

    long getBufferedPosition();

    int getBufferState();

    int getPlayerState();

    boolean isInitialized();

    boolean isPrepared();

    boolean isReady();

    boolean isCompleted();

    boolean isVideoLoading();

    boolean isAvailable();

    boolean isBackgroundPlay();

    boolean isPreloadEnabled();

    void setPreloadEnabled(boolean enabled);

    boolean isLooping();

    void setLooping(boolean looping);

    boolean isMuted();

    void setMute(boolean mute);

    void setVolumeOn(boolean volumeOn);

    void setRenderMode(int mode);

    void setParams(Map<String, Object> params);

    void sendEvent(Map<String, Object> event);

    long getLastPlayPosition();

    /** Whether the video plays from a local file. */
    boolean isLocal();

    /** Whether the valid play time is not waited for before the played time counts. */
    boolean skipsValidTimeCheck();

    /** The engine's status; the player's own one unless it says otherwise. */
    default PlayerStatus getStatus() { return getVideoPlayer(); }

    default int getCurrentPosition() { return (int) getPosition(); }
}
