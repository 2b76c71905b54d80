// Stand-in for the ad SDK's RewardInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.state;

public class RewardInfo {
    public static Object count;
}
