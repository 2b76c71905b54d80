// Stand-in for the express renderer's size callback (com.bytedance.sdk.component.adexpress.render.ExpressRenderListener).
package com.bytedance.sdk.component.adexpress.render;

public interface ExpressRenderListener {
    void onRenderSizeReady(RenderResult size);
}
