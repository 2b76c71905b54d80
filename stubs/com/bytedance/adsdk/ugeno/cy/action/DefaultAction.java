// Stand-in for the ugeno template engine's default action (SDK internal): does no more than pass its target on.
package com.bytedance.adsdk.ugeno.cy.action;

import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class DefaultAction extends BaseAction {
    public DefaultAction(ViewComponent view, String actionName, ActionConfig.ActionConfigItem spec) {
        super(view, actionName, spec);
    }

    @Override
    public void execute() {
        report();
    }
}
