// stand-in for the ad SDK's request loader: loads the base version of a plugin from its spec
package com.kwad.library.solder.lib.core;

public interface Loader {
    PluginInfo load(com.kwad.library.solder.lib.model.PluginSpec spec)
            throws com.kwad.library.solder.lib.ext.PluginError.LoadError, com.kwad.library.solder.lib.ext.PluginError.InstallError;
}
