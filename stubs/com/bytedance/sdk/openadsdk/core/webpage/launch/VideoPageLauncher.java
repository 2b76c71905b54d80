// Stand-in for the ad SDK's VideoPageLauncher: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.webpage.launch;

import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;
import java.util.HashMap;

public class VideoPageLauncher {
    public VideoPageLauncher(VideoPlaybackController p0) {}
    public int launch(HashMap<Object, Object> p0) { return 0; }
}
