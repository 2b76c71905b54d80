// Stand-in for the ad SDK's EventSerializer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin.loader;

public class EventSerializer {
    public static boolean isAvailable(Object p0) { return false; }
}
