// Stand-in for the ad SDK's ExtendedSettings: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ExtendedSettings {
    // The state this stands in for is not held here, so nothing is written.
    public static void save(com.bytedance.sdk.component.cache.store.CacheStore store) {
    }
}
