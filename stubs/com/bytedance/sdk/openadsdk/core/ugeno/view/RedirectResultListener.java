// Stand-in for the ad SDK's RedirectResultListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RedirectResultListener {
    public RedirectResultListener(Object p0, AdModel p1, ViewComponent p2) {}
    public Object holder;
}
