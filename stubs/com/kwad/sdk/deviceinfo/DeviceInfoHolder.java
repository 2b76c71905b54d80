// stand-in for the ad SDK's DeviceInfoHolder: only the members its callers use
package com.kwad.sdk.deviceinfo;

public class DeviceInfoHolder implements com.kwad.sdk.deviceinfo.DeviceInfoSource {
}
