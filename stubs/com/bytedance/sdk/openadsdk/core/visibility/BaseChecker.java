// Stand-in for the ad SDK's BaseChecker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.visibility;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.Map;

public class BaseChecker {
    public AdModel adModel;
    public int check(Map<String, Object> p0, ComponentHost p1) { return 0; }
    public com.bytedance.sdk.openadsdk.core.config.ClickInfo clickInfo;
    public View targetView;
    public android.content.Context context;
}
