// Stand-in for the ad SDK's TemplateLoader: fetches a ugeno template for its config. The templates come from the ad network,
// which is not rebuilt: a load answers "no template" through the caller's callback.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoConfig;

import org.json.JSONObject;

public class TemplateLoader {
    private int type;
    public static com.bytedance.sdk.openadsdk.core.ugeno.view.TemplateLoader load(UgenoConfig p0, Object p1) {
        if (p1 instanceof LoadCallback) {
            ((LoadCallback) p1).onLoaded(null);
        }
        return new TemplateLoader();
    }
    public com.bytedance.sdk.openadsdk.core.ugeno.view.TemplateLoader setType(int p0) { this.type = p0; return this; }
    public static interface Callback {
        void onLoaded(org.json.JSONObject template);
    }
    public static interface LoadCallback {
        void onLoaded(JSONObject template);
    }
}
