// Stand-in for the ad SDK's ProviderRegistry: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.provider.base;

public interface ProviderRegistry {
    public static interface ProviderApi {
    }
}
