// Stand-in for the ad SDK's ComponentBindListener: told when a rendered template's video component is bound, resumed or reset.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ComponentBindListener {
    void bindVideoComponent(ViewComponent<View> root);

    void resumeVideo(ViewComponent<View> root);

    void resetPlayback(ViewComponent target);
}
