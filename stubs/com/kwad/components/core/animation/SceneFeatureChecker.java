// stand-in for the ad SDK's SceneFeatureChecker: only the members its callers use
package com.kwad.components.core.animation;

public class SceneFeatureChecker {
    private static com.kwad.components.core.animation.SceneFeatureChecker sInstance;
    public static synchronized com.kwad.components.core.animation.SceneFeatureChecker getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.core.animation.SceneFeatureChecker();
        }
        return sInstance;
    }
    public boolean isEnabled(com.kwad.sdk.internal.api.SceneImpl a0, String a1) {
        return false;
    }
}
