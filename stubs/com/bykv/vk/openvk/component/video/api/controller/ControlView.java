// Stand-in for the video component's playback control panel contract (com.bykv.vk.openvk.component.video.api.controller.ControlView) and its display options.
package com.bykv.vk.openvk.component.video.api.controller;

public interface ControlView {
    enum Option {
        hideCloseBtn,
        hideBackBtn
    }

    void setControlListener(ControlListener listener);
}
