// stand-in for the ad SDK's plugin Manager: what a request reaches through its manager
package com.kwad.library.solder.lib.core;

public interface Manager {
    default Callback getCallback() {
        return null;
    }
    com.kwad.library.solder.lib.ext.PluginConfig getConfig();
    Installer getInstaller();
    com.kwad.library.solder.lib.ext.PluginListener getListener();
    PathResolver getPathResolver();
    default Storage getStorage() {
        return null;
    }
    Updater getUpdater();
}
