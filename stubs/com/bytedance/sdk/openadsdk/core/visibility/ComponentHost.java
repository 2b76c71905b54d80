// Stand-in for the ad SDK's ComponentHost: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.visibility;

import android.view.View;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class ComponentHost {
    public <T> T getComponent(Class<T> type) { return null; }
}
