// Stand-in for the ad SDK's EventSerializer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.flags;

public class EventSerializer {
    public static boolean isEnabled(Object p0) { return false; }
}
