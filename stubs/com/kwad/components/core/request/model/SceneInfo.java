// stand-in for the ad SDK's SceneInfo: only the members its callers use
package com.kwad.components.core.request.model;

public class SceneInfo {
    public com.kwad.sdk.internal.api.SceneImpl adScene;
}
