// stand-in for the ad SDK's ComponentManager: the components are the ComponentRegistry's
package com.kwad.sdk.components;

public class ComponentManager {
    public static <T> T getComponent(Class<T> type) {
        return ComponentRegistry.get(type);
    }
}
