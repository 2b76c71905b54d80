// Stand-in for the ad SDK's PluginArgs: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class PluginArgs {
    private boolean success;
    private PluginValueSet valueSet;
    public PluginArgs(SparseArray<Object> p0) {}
    public PluginValueSet getValueSet() { return valueSet; }
    public boolean isSuccess() { return success; }
}
