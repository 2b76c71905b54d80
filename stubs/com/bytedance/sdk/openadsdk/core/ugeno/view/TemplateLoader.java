// Stand-in for the ad SDK's TemplateLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoConfig;

public class TemplateLoader {
    private int type;
    public static com.bytedance.sdk.openadsdk.core.ugeno.view.TemplateLoader load(UgenoConfig p0, Object p1) { return null; }
    public com.bytedance.sdk.openadsdk.core.ugeno.view.TemplateLoader setType(int p0) { this.type = p0; return this; }
    public static interface Callback {
        void onLoaded(org.json.JSONObject template);
    }
    public static interface LoadCallback {
    }
}
