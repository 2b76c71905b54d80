// stand-in for the ad SDK's ShakeListener: only the members its callers use
package com.kwad.sdk.core.sensor;

public interface ShakeListener {
}
