// stand-in for the ad SDK's SolderHelper: only the members its callers use
package com.kwad.library.solder.core;

public class SolderHelper {
    public static void loadPlugin(android.content.Context a0, com.kwad.library.solder.lib.model.RemotePluginConfig a1, com.kwad.library.solder.lib.ext.listener.SimplePluginListener a2) {
    }
}
