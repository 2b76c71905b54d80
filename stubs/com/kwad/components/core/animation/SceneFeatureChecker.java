// stand-in for the ad SDK's SceneFeatureChecker: only the members its callers use
package com.kwad.components.core.animation;

public class SceneFeatureChecker {
    public static Object getInstance() {
        return null;
    }
}
