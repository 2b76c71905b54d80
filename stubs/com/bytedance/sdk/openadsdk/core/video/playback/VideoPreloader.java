// Stand-in for the ad SDK's VideoPreloader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

public class VideoPreloader {
    public static Object preload(VideoLoader p0, Object p1) { return null; }
}
