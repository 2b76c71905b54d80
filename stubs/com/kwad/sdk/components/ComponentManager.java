// stand-in for the ad SDK's ComponentManager: only the members its callers use
package com.kwad.sdk.components;

public class ComponentManager {
    public static com.kwad.sdk.components.GaidComponent getComponent(Class<com.kwad.sdk.components.GaidComponent> a0) {
        return null;
    }
}
