// Stand-in for the video component's full-screen callback (com.bykv.vk.openvk.component.video.api.controller.listener.FullScreenListener).
package com.bykv.vk.openvk.component.video.api.controller.listener;

public interface FullScreenListener {
    void onFullScreenChanged(boolean fullScreen);
}
