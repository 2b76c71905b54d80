// Stand-in for the ad SDK's ComponentClickTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class ComponentClickTask {
    public ComponentClickTask(Object p0, String p1, ViewComponent p2) {}
}
