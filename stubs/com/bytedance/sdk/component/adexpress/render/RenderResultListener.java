// Stand-in for the express renderer's result callback (com.bytedance.sdk.component.adexpress.render.RenderResultListener).
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;

import com.bytedance.sdk.component.adexpress.timeout.RenderResult;

public interface RenderResultListener {
    void onRenderSuccess(View view, RenderResult result);

    void onRenderFail(int code, String message);
}
