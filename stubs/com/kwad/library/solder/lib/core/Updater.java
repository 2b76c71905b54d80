// stand-in for the ad SDK's Updater: fetches a plugin version for a request
package com.kwad.library.solder.lib.core;

public interface Updater {
    Updater setInstaller(Installer installer);
    boolean update(UpdateRequest request);

    interface Installer {
        void install(UpdateRequest request, java.io.File target)
                throws com.kwad.library.solder.lib.ext.PluginError.UpdateError, com.kwad.library.solder.lib.ext.PluginError.CancelError;
    }
}
