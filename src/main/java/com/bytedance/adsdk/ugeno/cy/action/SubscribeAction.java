/*
 * Routes a value from params to a handler: the value selects an ActionHandler from the component's
 * ActionRouter, and that handler is then called with the same value.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.event.handler.ActionListener;
import com.bytedance.adsdk.ugeno.event.handler.ActionHandler;
import com.bytedance.adsdk.ugeno.behavior.route.ActionRouter;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SubscribeAction extends BaseAction {
    private List<ActionListener> actionListeners = new CopyOnWriteArrayList<>();
    public SubscribeAction(ViewComponent v, String actionName, ActionConfig.ActionConfigItem spec) {
        super(v, actionName, spec);
    }

    @Override
    public void execute() {
        if (params == null || params.size() <= 0) {
            return;
        }
        // The value is null when the key is absent, and it is still passed to getHandler.
        String cry = params.get(app.protect.text.codec.runtime.StringDecoder.decodeString(new byte[]{}, 124));
        ActionRouter shadowInfo = viewManager.getShadowInfo();
        // With no router, or no handler for the value, execute returns without effect.
        if (shadowInfo == null) {
            return;
        }

        ActionHandler handler = shadowInfo.getHandler(cry);
        if (handler == null) {
            return;
        }
        handler.handle(cry);
    }
}
