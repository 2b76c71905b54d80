// stand-in for the ad SDK's ComponentsManager: only the members its callers use
package com.kwad.sdk.components;

public class ComponentsManager {
    public static <T> T getComponent(Class<T> a0) {
        return null;
    }
}
