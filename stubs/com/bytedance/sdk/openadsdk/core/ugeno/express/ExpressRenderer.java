// Stand-in for the ad SDK's ExpressRenderer: holds the template data it renders. The SDK's express renderer is not part of
// this project, so a render answers failure through the caller's listener.
package com.bytedance.sdk.openadsdk.core.ugeno.express;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.timeout.ExpressRenderListener;

import org.json.JSONObject;

public class ExpressRenderer {
    private final JSONObject renderData;
    private boolean destroyed;

    public ExpressRenderer() {
        this(null);
    }

    public ExpressRenderer(JSONObject renderData) {
        this.renderData = renderData;
    }

    public JSONObject getRenderData() { return renderData; }

    public void render(Context context, ExpressRenderListener listener) {
        if (listener != null) {
            listener.onRenderFail(-1, null);
        }
    }

    public void destroy() { destroyed = true; }
}
