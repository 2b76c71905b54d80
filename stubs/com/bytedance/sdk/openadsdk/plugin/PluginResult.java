// Stand-in for the ad SDK's PluginResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin;

public class PluginResult {
    private boolean success;
    private Values values;
    public Values getValues() { return values; }
    public boolean isSuccess() { return success; }
}
