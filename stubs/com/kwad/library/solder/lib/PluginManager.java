// stand-in for the ad SDK's PluginManager: the one plugin manager and its settings
package com.kwad.library.solder.lib;

public class PluginManager {
    private final Config config = new Config(1, new com.kwad.library.solder.lib.ext.PluginConfig().getThreadPoolCoreSize());
    public Config getConfig() {
        return config;
    }
    private static PluginManager sInstance;
    public static synchronized PluginManager getInstance() {
        if (sInstance == null) {
            sInstance = new PluginManager();
        }
        return sInstance;
    }
}
