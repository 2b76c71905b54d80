// stand-in for the ad SDK's Installer: loads a plugin version into memory
package com.kwad.library.solder.lib.core;

public interface Installer {
    PluginInfo getPlugin(String pluginName);
    void install(PluginRequest request);
}
