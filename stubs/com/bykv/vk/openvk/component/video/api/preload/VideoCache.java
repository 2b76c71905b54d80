// Stand-in for the ad SDK video component's preload contract (com.bykv.vk.openvk.component.video.api.preload.VideoCache) and its listener.
package com.bykv.vk.openvk.component.video.api.preload;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

public interface VideoCache {
    interface PreloadListener {
        void onPreloadSuccess(VideoLoader loader, int code);

        void onPreloadError(VideoLoader loader, int code, String message);
    }
}
