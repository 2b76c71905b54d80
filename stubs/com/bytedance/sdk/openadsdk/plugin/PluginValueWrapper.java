// Stand-in for the ad SDK's PluginValueWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class PluginValueWrapper {
    private String message;
    private boolean ready;
    private int statusCode;
    private PluginValueSet valueSet;
    public PluginValueWrapper(SparseArray<Object> p0) {}
    public String getMessage() { return message; }
    public int getStatusCode() { return statusCode; }
    public PluginValueSet getValueSet() { return valueSet; }
    public boolean isReady() { return ready; }
}
