// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The SDK's video view for a native ad; with no ad filled it only keeps its settings. */
public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener videoListener;
    private boolean mute;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.videoListener = listener;
    }

    /**
     * Empty here: nothing plays, where the SDK's view would start the ad's video.
     */
    public void render() {
    }

    public void pause() {
    }

    public void setVideoMute(boolean mute) {
        this.mute = mute;
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }
}
