// Stand-in for the ugeno template engine's handler registry (SDK internal): builders by source name.
package com.bytedance.adsdk.ugeno.action;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HandlerRegistry {
    private static final Map<String, HandlerBuilder> BUILDERS = new ConcurrentHashMap<>();

    private HandlerRegistry() {
    }

    public static void register(String name, HandlerBuilder builder) {
        BUILDERS.put(name, builder);
    }

    public static HandlerBuilder get(String name) {
        return name == null ? null : BUILDERS.get(name);
    }
}
