// stand-in for the ad SDK's LoadInterceptor: only the members its callers use
package com.kwad.components.core.animation;

public class LoadInterceptor {
    public boolean check(Object a0, String a1) {
        return false;
    }
    public boolean check(com.kwad.sdk.internal.api.SceneImpl a0, String a1) {
        return false;
    }
    private static com.kwad.components.core.animation.LoadInterceptor sInstance;
    public static synchronized com.kwad.components.core.animation.LoadInterceptor getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.core.animation.LoadInterceptor();
        }
        return sInstance;
    }
    public int getMode() {
        return 0;
    }
}
