// Stand-in for the ad SDK's RewardHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardHelper {
    public static int getType(AdModel p0) { return 0; }
}
