// Stand-in for the ad SDK's VideoAdResolver: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class VideoAdResolver {
    public static AdModel resolve(VideoLoader p0) { return null; }
}
