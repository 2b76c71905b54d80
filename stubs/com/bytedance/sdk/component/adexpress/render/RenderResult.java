// Stand-in for the express renderer's size result (com.bytedance.sdk.component.adexpress.render.RenderResult): the render result of the time-out chain.
package com.bytedance.sdk.component.adexpress.render;

public class RenderResult extends com.bytedance.sdk.component.adexpress.timeout.RenderResult {
    public RenderResult(boolean preCache, double realWidth, double realHeight, int code, String message) {
        super(preCache, realWidth, realHeight, code, message);
    }
}
