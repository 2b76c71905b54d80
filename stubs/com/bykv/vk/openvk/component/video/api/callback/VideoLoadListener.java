// Stand-in for the ad SDK video component's load callback (com.bykv.vk.openvk.component.video.api.callback.VideoLoadListener).
package com.bykv.vk.openvk.component.video.api.callback;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

public interface VideoLoadListener {
    void onLoaded(VideoLoader request, int code);

    void onFailed(VideoLoader request, int code, String errorMessage);
}
