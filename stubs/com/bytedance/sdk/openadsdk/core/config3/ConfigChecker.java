// Stand-in for the ad SDK's ConfigChecker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config3;

public class ConfigChecker {
    public static boolean isAllowed(Object p0) { return false; }
}
