// Stand-in for the ad SDK's BridgeValues: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class BridgeValues {
    public int booleanValue(int p0) { return 0; }
    public static com.bytedance.sdk.openadsdk.bridge.BridgeValues of(Object p0) { return null; }
}
