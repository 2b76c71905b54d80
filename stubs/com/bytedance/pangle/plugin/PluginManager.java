// Stand-in for the plugin framework's plugin manager (SDK internal): the known plugins by package name.
package com.bytedance.pangle.plugin;

import com.bytedance.pangle.Zeus;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public Plugin getPlugin(String packageName) {
        return Zeus.getPlugin(packageName);
    }
}
