// stand-in for the ad SDK's PluginManager: only the members its callers use
package com.kwad.library.solder.lib;

public class PluginManager {
    public static Object getInstance() {
        return null;
    }
}
