// Stand-in for the ad SDK's VideoComponent: the ugeno video component; the player is not part of this project, so it keeps
// its mute state and play calls do nothing.
package com.bytedance.sdk.openadsdk.core.ugeno.component.video;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class VideoComponent extends ViewComponent<View> {
    private boolean muted;
    private boolean pauseFromExpress;

    public VideoComponent(Context context) {
        super(context);
    }

    public void continuePlay() {}
    public boolean isMuted() { return muted; }
    public void pausePlay() {}
    public void resumePlay() {}
    public void setMuted(boolean p0) { this.muted = p0; }
    public void setPauseFromExpress(boolean p0) { this.pauseFromExpress = p0; }
    public void startPlay() {}
}
