// Stand-in for the ad SDK's MultiProcessUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.multipro;

public class MultiProcessUtils {
    public static int getProcessMode() { return 0; }
    public static boolean isMainProcess() { return false; }
    public static boolean isMultiProcess() { return false; }
    public static boolean isMultiProcessEnabled() { return false; }
}
