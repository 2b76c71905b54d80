// Stand-in for the ad SDK's SettingsStore: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.cache.settings;

public class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();
    public static com.bytedance.sdk.openadsdk.core.cache.settings.SettingsStore getInstance() { return INSTANCE; }
    public static com.bytedance.sdk.openadsdk.core.config.AdListener.AdSettings getSettings(int p0) { return null; }
}
