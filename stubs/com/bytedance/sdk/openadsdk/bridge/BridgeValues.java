// Stand-in for the ad SDK's BridgeValues: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class BridgeValues {
    public static Of of(Object p0) { return null; }
}
