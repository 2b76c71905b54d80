// Stand-in for the ad SDK's PluginReporter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class PluginReporter {
    private static final PluginReporter INSTANCE = new PluginReporter();
    public static com.bytedance.sdk.openadsdk.core.stats.PluginReporter getInstance() { return INSTANCE; }
    public Object report(String p0, int p1, int p2, String p3, int p4, String p5, long p6) { return null; }
}
