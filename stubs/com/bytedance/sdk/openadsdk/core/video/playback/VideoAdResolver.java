// Stand-in for the ad SDK's VideoAdResolver: the ad that a video load request carries, as the playback controller finds it.
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class VideoAdResolver {
    public static AdModel resolve(VideoLoader loader) {
        AdContext ad = VideoPlaybackController.getAdContext(loader);
        return ad instanceof AdModel ? (AdModel) ad : null;
    }
}
