// stand-in for the ad SDK's ComponentManager: only the members its callers use
package com.kwad.sdk.components;

public class ComponentManager {
    public static <T> T getComponent(Class<T> a0) {
        return null;
    }
}
