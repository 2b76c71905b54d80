// stand-in for the ad SDK's Installer: only the members its callers use
package com.kwad.library.solder.lib.core;

public interface Installer {
    default com.kwad.library.solder.lib.core.PluginInfo getPlugin(String a0) {
        return null;
    }
    default void install(com.kwad.library.solder.lib.core.PluginRequest a0) {
    }
    default Object load(com.kwad.library.solder.lib.model.PluginSpec a0) {
        return null;
    }
}
