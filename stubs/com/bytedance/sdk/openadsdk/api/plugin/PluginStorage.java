// Stand-in for the ad SDK's PluginStorage: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

public class PluginStorage {
    public static RootDir getRootDir(Context p0) { return null; }
}
