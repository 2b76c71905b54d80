// stand-in for the ad SDK's ComponentsRegistry: only the members its callers use
package com.kwad.components.core.cache;

public class ComponentsRegistry {
    public <T> T get(Class<T> a0) {
        return null;
    }
}
