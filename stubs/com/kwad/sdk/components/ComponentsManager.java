// stand-in for the ad SDK's ComponentsManager: the components are the ComponentRegistry's
package com.kwad.sdk.components;

public class ComponentsManager {
    public static <T> T getComponent(Class<T> type) {
        return ComponentRegistry.get(type);
    }
}
