// Stand-in for the ad SDK's VideoComponent: the template component that shows an ad's video; it keeps its play and mute state
// (the video itself is played by the video player, not here).
package com.bytedance.sdk.openadsdk.core.ugeno.component.video;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class VideoComponent extends ViewComponent<View> {
    private boolean muted;
    private boolean pauseFromExpress;
    private boolean playing;
    private boolean started;

    public VideoComponent(Context context) {
        super(context);
    }

    public void startPlay() {
        started = true;
        playing = !pauseFromExpress;
    }

    public void pausePlay() { playing = false; }

    public void continuePlay() {
        if (started) {
            playing = true;
        }
    }

    public void resumePlay() { continuePlay(); }

    public boolean isPlaying() { return playing; }

    public boolean isMuted() { return muted; }

    public void setMuted(boolean p0) { this.muted = p0; }

    public void setPauseFromExpress(boolean p0) { this.pauseFromExpress = p0; }
}
