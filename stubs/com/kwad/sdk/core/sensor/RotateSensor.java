// stand-in for the ad SDK's RotateSensor: only the members its callers use
package com.kwad.sdk.core.sensor;

public class RotateSensor {
    public RotateSensor(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo a0) {
    }
    public RotateSensor() {}
    public void register(android.content.Context a0) {
    }
    public void setListener(com.kwad.sdk.core.sensor.RotateSensorListener a0) {
    }
    public void setRotateInfo(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo a0) {
    }
    public void unregister(android.content.Context a0) {
    }
}
