// Stand-in for the ad SDK's PluginResponse: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.response;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class PluginResponse {
    private boolean pass;
    private PluginValueSet valueSet;
    public PluginValueSet getValueSet() { return valueSet; }
    public boolean isPass() { return pass; }
}
