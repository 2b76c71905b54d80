// Stand-in for the ad SDK's AdEventConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdEventConfig {
    public static class Builder {
    }
}
