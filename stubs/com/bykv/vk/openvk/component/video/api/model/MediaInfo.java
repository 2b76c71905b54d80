// Stand-in for the video component's media description (com.bykv.vk.openvk.component.video.api.model.MediaInfo): the quality of a video.
package com.bykv.vk.openvk.component.video.api.model;

public class MediaInfo {
    private double quality;

    public double getQuality() { return quality; }

    public void setQuality(double quality) { this.quality = quality; }
}
