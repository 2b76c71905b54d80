// Stand-in for the ad SDK's UpieVideoView: the view an animated (lottie/atu) ad video is drawn on.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.renderview.RenderView;

public class UpieVideoView extends FrameLayout implements RenderView {
    public UpieVideoView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
