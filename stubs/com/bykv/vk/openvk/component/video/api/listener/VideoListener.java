// Stand-in for the ad SDK video component's load result callback (com.bykv.vk.openvk.component.video.api.listener.VideoListener).
package com.bykv.vk.openvk.component.video.api.listener;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

public interface VideoListener {
    void onError(VideoLoader request, int code, String message);

    void onComplete(VideoLoader request, int code);
}
