// stand-in for the ad SDK's RotateDetector: only the members its callers use
package com.kwad.sdk.core.sensor;

public class RotateDetector {
    public RotateDetector(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo a0) {
    }
    public RotateDetector() {}
    public void register(android.content.Context a0) {
    }
    public void setListener(Object a0) {
    }
    public void unregister(android.content.Context a0) {
    }
    public void updateRotateInfo(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo a0) {
    }
}
