/*
 * Receives either the renderer that drew the ad with its RenderResult, or a bare failure code.
 */
package com.bytedance.sdk.component.adexpress.timeout;

import com.bytedance.sdk.component.adexpress.render.ExpressRender;

/**
 * The outcome of a render chain: the renderer that drew the ad, or the failure code.
 */
public interface RenderResultListener {
    void onSuccess(ExpressRender render, RenderResult result);

    void onFailure(int code);
}
