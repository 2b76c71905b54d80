// Stand-in for the ad SDK's video cacher: no video is downloaded here, so each load answers through the caller's listener that it failed.
package com.bytedance.sdk.openadsdk.core.video.cache;

import com.bykv.vk.openvk.component.video.api.listener.VideoListener;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

public interface VideoPlayer {
    static void play(VideoLoader loader, VideoListener listener) {
        if (listener != null) listener.onError(loader, -1, null);
    }
}
