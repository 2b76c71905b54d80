// Stand-in for the ad SDK's RewardVideoCache: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

public class RewardVideoCache {
    public static int getInstance(boolean p0, boolean p1) { return 0; }
}
