// Stand-in for the ad SDK's PlaybackHelper: the splash loader's way into the video playback controller (VideoPlaybackController):
// it loads a video through it and reports a cache hit as the controller's render report.
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bykv.vk.openvk.component.video.api.callback.VideoLoadListener;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bytedance.sdk.openadsdk.core.config.AdContext;

public class PlaybackHelper {
    public static void play(VideoLoader loader, final VideoLoadListener listener) {
        VideoPlaybackController.play(loader, new VideoPlayer.PlaybackListener() {
            @Override
            public void onResult(VideoLoader request, int code) {
                if (listener != null) {
                    listener.onLoaded(request, code);
                }
            }

            @Override
            public void onCached(VideoLoader request, int code) {
                onResult(request, code);
            }

            @Override
            public void onError(VideoLoader request, int code, String message) {
                if (listener != null) {
                    listener.onFailed(request, code, message);
                }
            }
        });
    }

    public static void reportCacheHit(VideoLoader loader, AdContext adContext, long cost) {
        VideoPlaybackController.reportRender(loader, adContext);
    }
}
