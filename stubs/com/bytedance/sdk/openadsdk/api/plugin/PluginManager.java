// Stand-in for the ad SDK's PluginManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

public class PluginManager {
    public static String getDefaultPluginConfig(String p0) { return null; }
    private static final PluginManager INSTANCE = new PluginManager();
    private final java.util.List<com.bytedance.sdk.openadsdk.TTPluginListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static PluginManager getInstance(Object p0) { return INSTANCE; }
    public void registerListener(com.bytedance.sdk.openadsdk.TTPluginListener listener) { listeners.add(listener); }
    public static String getPluginConfig(String p0) { return null; }
}
