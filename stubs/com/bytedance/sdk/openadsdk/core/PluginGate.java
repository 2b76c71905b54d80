// Stand-in for the ad SDK's PluginGate: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.util.SparseArray;
import java.util.function.Function;

public class PluginGate {
    private static final PluginGate INSTANCE = new PluginGate();
    public boolean checkAvailable(Function<SparseArray<Object>, Object> p0, boolean p1) { return false; }
    public static com.bytedance.sdk.openadsdk.core.PluginGate getInstance() { return INSTANCE; }
}
