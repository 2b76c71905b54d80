// stand-in for the ad SDK's OffsetSensor: only the members its callers use
package com.kwad.sdk.core.sensor;

public class OffsetSensor {
    public OffsetSensor(float a0) {
    }
    public OffsetSensor() {}
    public void reset() {
    }
    public void setListener(com.kwad.sdk.core.sensor.OffsetSensorListener a0) {
    }
    public void setThreshold(float a0) {
    }
    public void start(android.content.Context a0) {
    }
}
