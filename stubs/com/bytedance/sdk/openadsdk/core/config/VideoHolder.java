// Stand-in for the ad SDK's VideoHolder: the ad's video data (AdVideoData) as the ad model holds it.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import org.json.JSONObject;

public class VideoHolder extends AdVideoData {
    public VideoHolder() { super(new JSONObject()); }
    public void setVideoInfo(VideoInfo p0) { if (p0 instanceof VideoModel) setPrimaryVideo((VideoModel) p0); }
    public void writeTo(JSONObject p0) { writeToJson(p0); }
}
