// Stand-in for the ugeno template engine's action registry (SDK internal): creators by action type.
package com.bytedance.adsdk.ugeno.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionRegistry {
    private static final Map<String, ActionCreator> CREATORS = new ConcurrentHashMap<>();

    private ActionRegistry() {
    }

    public static void register(String type, ActionCreator creator) {
        CREATORS.put(type, creator);
    }

    public static ActionCreator getCreator(String type) {
        return type == null ? null : CREATORS.get(type);
    }
}
