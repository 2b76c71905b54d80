// stand-in for the ad SDK's Manager: only the members its callers use
package com.kwad.library.solder.lib.core;

public interface Manager {
    com.kwad.library.solder.lib.core.Callback getCallback();
    default com.kwad.library.solder.lib.ext.PluginConfig getConfig() {
        return null;
    }
    default com.kwad.library.solder.lib.core.Installer getInstaller() {
        return null;
    }
    default com.kwad.library.solder.lib.ext.PluginListener getListener() {
        return null;
    }
    default com.kwad.library.solder.lib.core.PathResolver getPathResolver() {
        return null;
    }
    com.kwad.library.solder.lib.core.Storage getStorage();
    default com.kwad.library.solder.lib.core.Updater getUpdater() {
        return null;
    }
    Object submit(java.util.concurrent.Callable a0);
}
