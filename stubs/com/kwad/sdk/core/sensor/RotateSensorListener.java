// stand-in for the ad SDK's RotateSensorListener: told when the phone was turned as the ad asks, and when it stops
package com.kwad.sdk.core.sensor;

public interface RotateSensorListener {
    void onRotate(String rotateInfo);
    void onRotateStop();
}
