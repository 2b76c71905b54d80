// stand-in for the ad SDK's RotateListener: only the members its callers use
package com.kwad.sdk.core.sensor;

public interface RotateListener {
}
