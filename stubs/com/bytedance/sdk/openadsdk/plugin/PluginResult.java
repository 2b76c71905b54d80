// Stand-in for the ad SDK's PluginResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin;

public class PluginResult {
    private boolean success;
    private com.bykv.vk.openvk.api.proto.PluginValueSet values;
    public com.bykv.vk.openvk.api.proto.PluginValueSet getValues() { return values; }
    public boolean isSuccess() { return success; }
}
