// Stand-in for the ad SDK's cache VideoPlayer: the reward loader's way into the video playback controller (VideoPlaybackController).
package com.bytedance.sdk.openadsdk.core.video.cache;

import com.bykv.vk.openvk.component.video.api.listener.VideoListener;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoPlaybackController;

public interface VideoPlayer {
    static void play(VideoLoader loader, final VideoListener listener) {
        VideoPlaybackController.play(loader, new com.bykv.vk.openvk.component.video.api.player.VideoPlayer.PlaybackListener() {
            @Override
            public void onResult(VideoLoader request, int code) {
                if (listener != null) {
                    listener.onComplete(request, code);
                }
            }

            @Override
            public void onCached(VideoLoader request, int code) {
                onResult(request, code);
            }

            @Override
            public void onError(VideoLoader request, int code, String message) {
                if (listener != null) {
                    listener.onError(request, code, message);
                }
            }
        });
    }
}
