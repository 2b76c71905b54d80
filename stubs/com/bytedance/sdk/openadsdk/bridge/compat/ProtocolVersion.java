// Stand-in for the ad SDK's ProtocolVersion: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.compat;

public class ProtocolVersion {
    public static boolean isSupported(int p0) { return false; }
}
