// stand-in for the ad SDK's ComponentRegistry: only the members its callers use
package com.kwad.sdk.components;

public class ComponentRegistry {
    public static <T> T get(Class<T> a0) {
        return null;
    }
    public static <T> T register(Class<T> a0, com.kwad.components.offline.init.AdWaynePlayerComponentImpl a1) {
        return null;
    }
}
