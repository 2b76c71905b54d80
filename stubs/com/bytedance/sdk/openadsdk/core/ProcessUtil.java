// Stand-in for the ad SDK's ProcessUtil: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class ProcessUtil {
    public static int getProcessType() { return 0; }
}
