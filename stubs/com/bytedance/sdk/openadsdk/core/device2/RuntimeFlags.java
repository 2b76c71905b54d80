// Stand-in for the ad SDK's RuntimeFlags: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

public class RuntimeFlags {
    public static Object flags;
    public static Object recordUsage() { return null; }
}
