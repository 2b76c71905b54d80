// Stand-in for the ad SDK's ExpressClickHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.express.click;

public class ExpressClickHandler extends com.bytedance.sdk.openadsdk.core.click.base.ExpressController {
    private final VideoHelper videoHelper = new VideoHelper();
    public VideoHelper getVideoHelper() { return videoHelper; }
    /** The sound setting of the video the handler's ad plays. */
    public static class VideoHelper {
        private boolean soundEnabled = true;
        public void setSoundEnabled(boolean enabled) { this.soundEnabled = enabled; }
        public boolean isSoundEnabled() { return soundEnabled; }
    }
}
