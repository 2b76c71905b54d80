// Stand-in for the video component's render surface contract (com.bykv.vk.openvk.component.video.api.renderview.RenderView): the view a player draws on.
package com.bykv.vk.openvk.component.video.api.renderview;

import android.view.View;

public interface RenderView {
    View getView();
}
