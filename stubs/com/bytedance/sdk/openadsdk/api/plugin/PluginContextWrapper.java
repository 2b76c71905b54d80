/* Stand-in for the ad SDK's plugin context: with no plugin host, it is the caller's own context. */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class PluginContextWrapper extends ContextWrapper {
    public PluginContextWrapper(Context base) {
        super(base);
    }
}
