// Stand-in for the ad SDK's ProcessUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.util;

public class ProcessUtils {
    public static String getProcessName() { return null; }
}
