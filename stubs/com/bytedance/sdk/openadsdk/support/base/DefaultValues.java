// Stand-in for the ad SDK's support DefaultValues: the default level its config reads.
package com.bytedance.sdk.openadsdk.support.base;

public class DefaultValues {
    public static int getDefaultLevel() { return 0; }
}
