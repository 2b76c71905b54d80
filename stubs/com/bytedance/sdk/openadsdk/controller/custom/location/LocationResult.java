// Stand-in for the ad SDK's LocationResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.controller.custom.location;

public interface LocationResult {
    default double getLatitude() { return 0d; }
    default double getLongitude() { return 0d; }
}
