// stand-in for the ad SDK's Plugin: only the members its callers use
package com.kwad.library.solder.lib;

public class Plugin {
    public com.kwad.library.solder.lib.LibraryDir libraryDir;
    public com.kwad.library.solder.lib.PluginConfig pluginConfig;
    public com.kwad.library.solder.lib.PluginInfo pluginInfo;
    public Plugin(String a0) {
    }
    public Plugin() {}
    public void load(android.content.Context a0, String a1) {
    }
}
