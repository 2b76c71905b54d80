// Stand-in for the ad SDK's PluginFiles: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import java.io.File;

public class PluginFiles {
    public static File getDir(Context p0, String p1, int p2) { return null; }
    public static File getPluginRoot(Context p0) { return null; }
}
