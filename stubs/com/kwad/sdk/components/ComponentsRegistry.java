// stand-in for the ad SDK's ComponentsRegistry: only the members its callers use
package com.kwad.sdk.components;

public class ComponentsRegistry {
    public static <T> T get(Class<T> a0) {
        return null;
    }
}
