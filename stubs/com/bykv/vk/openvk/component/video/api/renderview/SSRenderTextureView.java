// Stand-in for the video component's texture render surface (com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView).
package com.bykv.vk.openvk.component.video.api.renderview;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public class SSRenderTextureView extends TextureView implements RenderView {
    public SSRenderTextureView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
