// stand-in for the ad SDK's SolderLoader: only the members its callers use
package com.kwad.library.solder.core;

public class SolderLoader {
    public static void loadPlugin(android.content.Context a0, com.kwad.library.solder.lib.config.PluginConfig a1, com.kwad.library.solder.lib.ext.listener.PluginLoadCallback a2) {
    }
}
