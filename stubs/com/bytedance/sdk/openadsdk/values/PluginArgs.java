// Stand-in for the ad SDK's PluginArgs: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.values;

import android.util.SparseArray;

public class PluginArgs {
    private Values values;
    public PluginArgs(SparseArray p0) {}
    public Values getValues() { return values; }
}
