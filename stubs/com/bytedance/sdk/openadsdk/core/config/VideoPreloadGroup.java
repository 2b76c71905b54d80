// Stand-in for the ad SDK's VideoPreloadGroup: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import java.util.ArrayList;
import java.util.List;

public class VideoPreloadGroup {
    private List<ImageInfo> images;
    private Object name;
    private List<VideoInfo> videos;
    public List<ImageInfo> getImages() { return images; }
    public Object getName() { return name; }
    public List<VideoInfo> getVideos() { return videos; }
    public void setImages(ArrayList<ImageInfo> p0) { this.images = p0; }
    public void setName(String p0) { this.name = p0; }
    public void setVideos(ArrayList<VideoInfo> p0) { this.videos = p0; }
}
