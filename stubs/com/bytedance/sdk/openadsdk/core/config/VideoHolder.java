// Stand-in for the ad SDK's VideoHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import org.json.JSONObject;

public class VideoHolder {
    private VideoInfo videoInfo;
    public void setVideoInfo(VideoInfo p0) { this.videoInfo = p0; }
    public Object writeTo(JSONObject p0) { return null; }
}
