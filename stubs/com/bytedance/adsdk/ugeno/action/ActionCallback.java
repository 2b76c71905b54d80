// Stand-in for the ugeno template engine's action callback (SDK internal): told when a handler fires a view's action.
package com.bytedance.adsdk.ugeno.action;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ActionCallback {
    void onAction(ViewComponent view, String viewId, ActionConfig.ActionConfigItem item);

    default void invoke(ViewComponent view, String viewId, ActionConfig.ActionConfigItem item) {
        onAction(view, viewId, item);
    }
}
