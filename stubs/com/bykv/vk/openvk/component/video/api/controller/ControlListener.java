// Stand-in for the video component's control panel callback (com.bykv.vk.openvk.component.video.api.controller.ControlListener): what the user did on the panel.
package com.bykv.vk.openvk.component.video.api.controller;

import android.view.View;

public interface ControlListener {
    void onBackClick(ControlView controlView, View view);

    void onCloseClick(ControlView controlView, View view);

    void onFullScreenClick(ControlView controlView, View view);

    void onPlayPauseClick(ControlView controlView, View view);

    void onMoreClick(ControlView controlView, View view);

    void onSeekStart(ControlView controlView, int progress);

    void onSeekStop(ControlView controlView, int progress);

    void onSeekChanged(ControlView controlView, int percent, boolean fromUser);

    void onControllerVisibilityChanged(ControlView controlView, View view, boolean landscape, boolean fromUser);
}
