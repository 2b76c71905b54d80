// Stand-in for the ad SDK's DrawPageController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

import android.view.View;

public class DrawPageController {
    private boolean active;
    private Object itemId;
    private boolean paused;
    private Object playListener;
    private boolean stopped;
    private com.bytedance.sdk.openadsdk.core.component.reward.controller.BaseRewardComponent.VideoPlayer videoPlayer;
    public Object bindRenderView(View p0) { return null; }
    public Object getItemId() { return itemId; }
    public com.bytedance.sdk.openadsdk.core.component.reward.controller.BaseRewardComponent.VideoPlayer getVideoPlayer() { return videoPlayer; }
    public boolean isPaused() { return paused; }
    public boolean isStopped() { return stopped; }
    public void onVisibilityChanged(boolean p0) {}
    public Object pause() { return null; }
    public Object resume() { return null; }
    public void setActive(boolean p0) { this.active = p0; }
    public void setPlayListener(Object p0) { this.playListener = p0; }
}
