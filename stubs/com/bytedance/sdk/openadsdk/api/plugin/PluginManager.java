// Stand-in for the ad SDK's PluginManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

public class PluginManager {
    public static String getDefaultPluginConfig(String p0) { return null; }
    public static int getInstance(Object p0) { return 0; }
    public static String getPluginConfig(String p0) { return null; }
}
