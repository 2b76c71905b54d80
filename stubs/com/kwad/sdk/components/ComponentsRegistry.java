// stand-in for the ad SDK's ComponentsRegistry: the components are the ComponentRegistry's
package com.kwad.sdk.components;

public class ComponentsRegistry {
    public static <T> T get(Class<T> type) {
        return ComponentRegistry.get(type);
    }
}
