// Stand-in for the ugeno template engine's action router of one rendered tree (SDK internal): subscribed handlers by name.
package com.bytedance.adsdk.ugeno.behavior.route;

import com.bytedance.adsdk.ugeno.event.handler.ActionHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActionRouter {
    private final Map<String, ActionHandler> handlers = new ConcurrentHashMap<>();

    public void register(String name, ActionHandler handler) {
        handlers.put(name, handler);
    }

    public ActionHandler getHandler(String name) {
        return name == null ? null : handlers.get(name);
    }
}
