// stand-in for the ad SDK's PluginManager: only the members its callers use
package com.kwad.library.solder.lib;

public class PluginManager {
    public com.kwad.library.solder.lib.Config getConfig() {
        return null;
    }
    private static com.kwad.library.solder.lib.PluginManager sInstance;
    public static synchronized com.kwad.library.solder.lib.PluginManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.library.solder.lib.PluginManager();
        }
        return sInstance;
    }
}
