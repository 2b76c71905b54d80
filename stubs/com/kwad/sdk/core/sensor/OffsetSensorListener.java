// stand-in for the ad SDK's OffsetSensorListener: told how far the phone has tilted, and when it stops
package com.kwad.sdk.core.sensor;

public interface OffsetSensorListener {
    void onOffset(double offset);
    void onOffsetStop();
}
