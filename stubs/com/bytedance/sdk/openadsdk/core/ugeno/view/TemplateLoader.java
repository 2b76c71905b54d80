// Stand-in for the ad SDK's TemplateLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoConfig;

public class TemplateLoader {
    public static Load load(UgenoConfig p0, Object p1) { return null; }
    public static interface Callback {
    }
    public static interface LoadCallback {
    }
}
