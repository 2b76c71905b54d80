// stand-in for the ad SDK's SceneInfo: only the members its callers use
package com.kwad.components.core.cache;

public class SceneInfo {
    public Object adScene;
}
