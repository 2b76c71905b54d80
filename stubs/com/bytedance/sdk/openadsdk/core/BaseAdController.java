// Stand-in for the ad SDK's BaseAdController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class BaseAdController {
    private boolean initialized;
    public Object initialize(Context p0, PluginValueSet p1, Object p2) { return null; }
    public boolean isInitialized() { return initialized; }
}
