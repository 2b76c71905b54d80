// stand-in for the ad SDK's RotateSensorListener: only the members its callers use
package com.kwad.sdk.core.sensor;

public class RotateSensorListener {
}
