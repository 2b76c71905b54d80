// Stand-in for the ugeno template engine's component registry (SDK internal): factories by node name.
package com.bytedance.adsdk.ugeno.animation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewFactoryRegistry {
    private static final Map<String, ViewFactory> FACTORIES = new ConcurrentHashMap<>();

    private ViewFactoryRegistry() {
    }

    public static void register(String name, ViewFactory factory) {
        FACTORIES.put(name, factory);
    }

    public static ViewFactory getFactory(String name) {
        return name == null ? null : FACTORIES.get(name);
    }
}
