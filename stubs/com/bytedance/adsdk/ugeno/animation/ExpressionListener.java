// Stand-in for the ugeno template engine's event listener (SDK internal): gets a node's events and a view's actions.
package com.bytedance.adsdk.ugeno.animation;

import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ExpressionListener {
    /** What sent an event (a component). */
    interface EventSource {
    }

    /** Where an event happened (a component). */
    interface EventContext {
    }

    void onEvent(NodeData node, EventSource source, EventContext context);

    void onAction(ViewComponent view, String actionType, ActionConfig.ActionConfigItem item);
}
