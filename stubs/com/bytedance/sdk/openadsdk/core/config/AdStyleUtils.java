// Stand-in for the ad SDK's AdStyleUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdStyleUtils {
    public static boolean isCustomScale(Object p0) { return false; }
}
