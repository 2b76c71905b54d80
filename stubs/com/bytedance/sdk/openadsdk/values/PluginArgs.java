// Stand-in for the ad SDK's PluginArgs: a plug-in call's argument array, read through Values.
package com.bytedance.sdk.openadsdk.values;

import android.util.SparseArray;

public class PluginArgs {
    private final Values values;
    public PluginArgs(SparseArray p0) { this.values = new Values(p0); }
    public Values getValues() { return values; }
}
