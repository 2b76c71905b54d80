// stand-in for the ad SDK's ComponentRegistry: keeps the components registered under their type (none is
// registered but those that the SDK's own code registers)
package com.kwad.sdk.components;

public class ComponentRegistry {
    private static final java.util.Map<Class<?>, Object> COMPONENTS = new java.util.concurrent.ConcurrentHashMap<>();

    public static <T> T get(Class<T> type) {
        Object component = COMPONENTS.get(type);
        return type.isInstance(component) ? type.cast(component) : null;
    }
    // keeps the component under the type; answers the one it replaces
    public static <T> T register(Class<T> type, Object component) {
        Object earlier = COMPONENTS.put(type, component);
        return type.isInstance(earlier) ? type.cast(earlier) : null;
    }
}
