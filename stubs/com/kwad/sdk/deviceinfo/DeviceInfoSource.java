// stand-in for the ad SDK's DeviceInfoSource: only the members its callers use
package com.kwad.sdk.deviceinfo;

public interface DeviceInfoSource {
    default String getAndroidId() {
        return null;
    }
    default String getIccId() {
        return null;
    }
    default String getImei() {
        return null;
    }
    default String getMacAddress() {
        return null;
    }
    default String getOaid() {
        return null;
    }
}
