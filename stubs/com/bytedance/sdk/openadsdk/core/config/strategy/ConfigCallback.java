// Stand-in for the ad SDK's ConfigCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config.strategy;

public class ConfigCallback<T> {
    public void onResult(RuleConfig p0, long p1, long p2) {}
}
