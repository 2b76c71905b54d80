// Stand-in for the ad SDK's UgenoLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoRequest;

public class UgenoLoader {
    public static TemplateLoader load(UgenoRequest p0, Object p1) { return null; }
    public static interface Callback {
        void onLoaded(org.json.JSONObject data);
    }
}
