// Stand-in for the video component's media view contract (com.bykv.vk.openvk.component.video.api.view.MediaView): the view that shows a played video.
package com.bykv.vk.openvk.component.video.api.view;

import com.bykv.vk.openvk.component.video.api.renderview.RenderView;

public interface MediaView {
    RenderView getRenderView();
}
