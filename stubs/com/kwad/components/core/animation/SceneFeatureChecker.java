// stand-in for the ad SDK's SceneFeatureChecker: only the members its callers use
package com.kwad.components.core.animation;

public class SceneFeatureChecker {
    public static com.kwad.components.core.animation.SceneFeatureChecker getInstance() {
        return null;
    }
    public boolean isEnabled(com.kwad.sdk.internal.api.SceneImpl a0, String a1) {
        return false;
    }
}
