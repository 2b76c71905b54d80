// Stand-in for the ugeno template engine's action creator (SDK internal).
package com.bytedance.adsdk.ugeno.event;

import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.cy.action.BaseAction;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ActionCreator {
    BaseAction create(ViewComponent view, String actionName, ActionConfig.ActionConfigItem spec);
}
