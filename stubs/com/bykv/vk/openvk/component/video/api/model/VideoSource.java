/* Stand-in for the ad SDK video component's cached video source: a video with its cache file name and priority. */
package com.bykv.vk.openvk.component.video.api.model;

public class VideoSource extends VideoInfo {
    private String fileName;
    private int priority;

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
}
