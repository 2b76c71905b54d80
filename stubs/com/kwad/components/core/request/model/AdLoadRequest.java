// stand-in for the ad SDK's AdLoadRequest: only the members its callers use
package com.kwad.components.core.request.model;

public class AdLoadRequest {
    public com.kwad.components.core.request.model.SceneInfo sceneInfo;
    public String getLoadType() {
        return null;
    }
    public com.kwad.components.core.request.RequestMonitor getMonitor() {
        return null;
    }
    public long getPosId() {
        return 0L;
    }
    public void setSourceTag(String a0) {
    }
}
