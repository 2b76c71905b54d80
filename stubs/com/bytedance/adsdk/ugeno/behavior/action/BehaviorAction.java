// Stand-in for the ugeno template engine's behaviour action (SDK internal): hands a called behaviour to the controller's listener.
package com.bytedance.adsdk.ugeno.behavior.action;

import com.bytedance.adsdk.ugeno.behavior.BehaviorController;

public class BehaviorAction {
    private final String name;
    private final Object config;
    private BehaviorController controller;

    public BehaviorAction(String name, Object config) {
        this.name = name;
        this.config = config;
    }

    public void setController(BehaviorController controller) {
        this.controller = controller;
    }

    public Object getConfig() {
        return config;
    }

    public void invoke(Object... args) {
        if (controller != null && controller.getEventListener() != null) {
            controller.getEventListener().onEvent(name, args);
        }
    }
}
