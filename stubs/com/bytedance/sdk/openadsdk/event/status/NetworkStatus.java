// Stand-in for the ad SDK's NetworkStatus: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.event.status;

public class NetworkStatus {
    public static int getStatus(Object p0) { return 0; }
}
