// Stand-in for the ad SDK's RewardConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class RewardConfig {
    private int mode;
    public int getMode() { return mode; }
}
