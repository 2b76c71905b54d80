package com.bytedance.sdk.component.adexpress.timeout;

/**
 * A time-out step's listener on its renderer.
 */
public interface RenderListener extends com.bytedance.sdk.component.adexpress.render.RenderResultListener {
}
