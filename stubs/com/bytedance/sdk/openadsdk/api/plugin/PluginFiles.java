// Stand-in for the ad SDK's PluginFiles: with no plugin host, the plugin folders are the app's own, as
// PluginDirs gives them.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public class PluginFiles {
    public static File getDir(Context p0, String p1, int p2) { return p0 == null ? null : p0.getDir(p1, p2); }
    public static File getPluginRoot(Context p0) { return p0 == null ? null : PluginDirs.getPluginRoot(p0); }
}
