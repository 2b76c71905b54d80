// Stand-in for the ad SDK's LiveConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live.config;

public class LiveConfig {
    public Object keys;
}
