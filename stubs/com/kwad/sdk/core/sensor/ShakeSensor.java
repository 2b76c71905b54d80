// stand-in for the ad SDK's ShakeSensor: only the members its callers use
package com.kwad.sdk.core.sensor;

public class ShakeSensor {
    public ShakeSensor(float a0) {
    }
    public ShakeSensor() {}
    public void addListener(Object a0) {
    }
    public void setSensitivity(float a0) {
    }
    public void start(Object a0) {
    }
    public void start(android.content.Context a0) {
    }
    public void stop(Object a0) {
    }
    public void stop(android.content.Context a0) {
    }
}
