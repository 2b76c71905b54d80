// Stand-in for the ad SDK's VideoPageLauncher: the video landing page is not part of this project, so it never takes the click.
package com.bytedance.sdk.openadsdk.core.webpage.launch;

import com.bytedance.sdk.openadsdk.core.interaction.click.handler.ClickHandler;
import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;

import java.util.Map;

public class VideoPageLauncher implements ClickHandler {
    private final VideoPlaybackController controller;

    public VideoPageLauncher(VideoPlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public boolean launch(Map<String, Object> params) {
        return false;
    }
}
