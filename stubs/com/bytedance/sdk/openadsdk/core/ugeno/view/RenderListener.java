// Stand-in for the ad SDK's RenderListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public interface RenderListener {
    void onRenderFail(int p0, String p1);
    default void onRenderSuccess(Object p0) {}
    default void onRenderSuccess(com.bytedance.adsdk.ugeno.render.ViewComponent<android.view.View> component) { onRenderSuccess((Object) component); }
}
