// Stand-in for the ad SDK's PriorityDefaults: the default priority its config reads.
package com.bytedance.sdk.openadsdk.common.defaults;

public class PriorityDefaults {
    public static int get() { return 0; }
}
