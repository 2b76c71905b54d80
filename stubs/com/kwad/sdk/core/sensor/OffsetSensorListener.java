// stand-in for the ad SDK's OffsetSensorListener: only the members its callers use
package com.kwad.sdk.core.sensor;

public class OffsetSensorListener {
}
