// stand-in for the ad SDK's PluginManager: only the members its callers use
package com.kwad.library.solder.lib;

public class PluginManager {
    public com.kwad.library.solder.lib.Config getConfig() {
        return null;
    }
    public static com.kwad.library.solder.lib.PluginManager getInstance() {
        return null;
    }
}
