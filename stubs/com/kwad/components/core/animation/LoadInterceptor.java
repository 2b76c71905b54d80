// stand-in for the ad SDK's LoadInterceptor: only the members its callers use
package com.kwad.components.core.animation;

public class LoadInterceptor {
    public static Object getInstance() {
        return null;
    }
}
