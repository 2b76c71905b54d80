// Stand-in for the video component's playback progress callback (com.bykv.vk.openvk.component.video.api.controller.listener.VideoProgressListener).
package com.bykv.vk.openvk.component.video.api.controller.listener;

public interface VideoProgressListener {
    void onProgressUpdate(long position, long total);

    void onPlayComplete(long playDuration, int percent);

    void onPlayError(long playDuration, int percent);

    void onPlayTimeout();
}
