// stand-in for the ad SDK's PluginEntry: only the members its callers use
package com.kwad.library.solder.entry;

public class PluginEntry {
    public static void load(android.content.Context a0, com.kwad.library.solder.lib.config.PluginConfig a1, com.kwad.library.solder.lib.ext.listener.PluginLoadListener a2) {
    }
    public static void remove(android.content.Context a0, String a1) {
    }
}
