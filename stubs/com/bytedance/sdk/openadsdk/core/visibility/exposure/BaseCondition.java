// Stand-in for the ad SDK's BaseCondition: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.visibility.exposure;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import android.content.Context;
import com.bytedance.sdk.openadsdk.core.visibility.ComponentHost;
import java.util.Map;

public class BaseCondition {
    public AdModel adModel;
    public int check(Map<String, Object> p0, ComponentHost p1) { return 0; }
    public com.bytedance.sdk.openadsdk.core.config.ClickInfo clickInfo;
    public Context context;
}
