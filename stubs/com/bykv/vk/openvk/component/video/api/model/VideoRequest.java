/* Stand-in for the ad SDK video component's video request: the load request (VideoLoader) under the name the ad's video data builds. */
package com.bykv.vk.openvk.component.video.api.model;

public class VideoRequest extends VideoLoader {
    private Object videoOptions;

    public VideoRequest(String cacheDir, VideoModel video, VideoModel alternate, int source, int mode) {
        super(cacheDir, video, alternate, source, mode);
    }

    @Override
    public VideoModel getVideoModel() { return (VideoModel) getVideoInfo(); }

    public void setPreload(boolean preload) { setPreloadFlag(preload); }

    public void setVideoOptions(Object options) { this.videoOptions = options; }
}
