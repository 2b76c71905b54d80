// Stand-in for the ad SDK's DebugSwitch: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.tools;

public class DebugSwitch {
    public static boolean isEnabled() { return false; }
}
