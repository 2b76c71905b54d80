// Stand-in for the video component's media player contract (com.bykv.vk.openvk.component.video.api.IVideoPlayer) and its event listener.
package com.bykv.vk.openvk.component.video.api;

import com.bykv.vk.openvk.component.video.api.model.PlayerError;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;

import org.json.JSONObject;

import java.util.Map;

public interface IVideoPlayer {
    void setListener(Listener listener);

    void setDataSource(VideoModel model);

    void setPlayParams(Map<String, Object> params);

    void start(boolean autoPlay, long position, boolean loop);

    void pause();

    void resume();

    void restart();

    void stop();

    void release();

    void seekTo(long position);

    boolean isPlaying();

    boolean isPaused();

    boolean isStopped();

    int getCurrentPosition();

    interface Listener {
        void onPrepared(IVideoPlayer player);

        void onStart(IVideoPlayer player);

        void onCompletion(IVideoPlayer player);

        void onBufferingUpdate(IVideoPlayer player, int percent);

        void onRenderStart(IVideoPlayer player, long position);

        void onError(IVideoPlayer player, PlayerError error);

        void onResume(IVideoPlayer player, boolean fromPause);

        void onVideoSizeChanged(IVideoPlayer player, int width, int height);

        void onBufferStart(IVideoPlayer player, int what, int extra, int percent);

        void onBufferEnd(IVideoPlayer player, int percent);

        void onProgress(IVideoPlayer player, long current, long total);

        void onMetaInfo(IVideoPlayer player, JSONObject metaInfo, String reason);
    }
}
