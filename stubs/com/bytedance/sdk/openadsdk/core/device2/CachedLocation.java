// Stand-in for the ad SDK's CachedLocation: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

public class CachedLocation {
    public CachedLocation(float p0, float p1, long p2) {}
    public float latitude;
    public float longitude;
    public long timestamp;
}
