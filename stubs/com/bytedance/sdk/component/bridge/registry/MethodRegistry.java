// Stand-in for the ad SDK's bridge method registry (com.bytedance.sdk.component.bridge.registry.MethodRegistry): bridge
// methods by name, kept as registered.
package com.bytedance.sdk.component.bridge.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodRegistry {
    private static final MethodRegistry INSTANCE = new MethodRegistry();
    private final Map<String, Object> methods = new ConcurrentHashMap<>();

    private MethodRegistry() {
    }

    public static MethodRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String name, Object method) {
        if (name != null && method != null) {
            methods.put(name, method);
        }
    }

    public Object get(String name) {
        return name == null ? null : methods.get(name);
    }
}
