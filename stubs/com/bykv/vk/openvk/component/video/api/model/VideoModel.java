/* Stand-in for the ad SDK video component's video model: the video description (VideoInfo) under the name the ad's video data uses. */
package com.bykv.vk.openvk.component.video.api.model;

public class VideoModel extends VideoInfo {
}
