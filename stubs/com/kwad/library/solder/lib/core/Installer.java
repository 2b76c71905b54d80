// stand-in for the ad SDK's Installer: only the members its callers use
package com.kwad.library.solder.lib.core;

public class Installer {
    public com.kwad.library.solder.lib.core.PluginInfo getPlugin(String a0) {
        return null;
    }
    public void install(com.kwad.library.solder.lib.core.PluginRequest a0) {
    }
    public Object load(com.kwad.library.solder.lib.model.PluginSpec a0) {
        return null;
    }
}
