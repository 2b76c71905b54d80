/* Stand-in for the ad SDK video component's play settings: valid-play seconds, video length and the over-time limit. */
package com.bykv.vk.openvk.component.video.api.model;

public class VideoPlayConfig {
    private double validPlaySeconds = -1;
    private double videoDurationSeconds;
    private int overTimeLimit;

    public double getValidPlaySeconds() { return validPlaySeconds; }
    public void setValidPlaySeconds(double seconds) { this.validPlaySeconds = seconds; }
    public double getVideoDurationSeconds() { return videoDurationSeconds; }
    public void setVideoDurationSeconds(double seconds) { this.videoDurationSeconds = seconds; }
    public int getOverTimeLimit() { return overTimeLimit; }
    public void setOverTimeLimit(int limit) { this.overTimeLimit = limit; }
}
