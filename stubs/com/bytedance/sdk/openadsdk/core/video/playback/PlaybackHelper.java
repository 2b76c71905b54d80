// Stand-in for the ad SDK's video playback helper: no video is downloaded here, so a load answers through the caller's listener that it failed; cache-hit reports are dropped.
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bykv.vk.openvk.component.video.api.callback.VideoLoadListener;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.openadsdk.core.config.AdContext;

public class PlaybackHelper {
    public static void play(VideoLoader request, VideoLoadListener listener) {
        if (listener != null) listener.onFailed(request, -1, null);
    }

    public static void reportCacheHit(VideoLoader request, AdContext ad, long cost) {}
}
