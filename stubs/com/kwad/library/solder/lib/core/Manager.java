// stand-in for the ad SDK's plugin Manager: what a request reaches through its manager. An update's stages go on to
// the manager's plug-in listener (a failed or cancelled update ends the install there); plug-in files are kept by
// the SDK's file manager in the application's folders, as the manager's config names them.
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.ext.PluginError;

public interface Manager {
    default Callback getCallback() {
        final com.kwad.library.solder.lib.ext.PluginListener listener = getListener();
        return new Callback() {
            @Override
            public void onCancel(UpdateRequest request) {
                if (request instanceof PluginRequest) {
                    listener.onCancelled((PluginRequest) request);
                }
            }
            @Override
            public void onFailure(UpdateRequest request, PluginError.UpdateError error) {
                if (request instanceof PluginRequest) {
                    listener.onError((PluginRequest) request, error);
                }
            }
        };
    }
    com.kwad.library.solder.lib.ext.PluginConfig getConfig();
    Installer getInstaller();
    com.kwad.library.solder.lib.ext.PluginListener getListener();
    PathResolver getPathResolver();
    default com.kwad.library.solder.lib.plugin.PluginStorage getStorage() {
        return new com.kwad.library.solder.lib.PluginFileManager(com.kwad.sdk.utils.ReflectUtils.getApplicationContext(), getConfig());
    }
    Updater getUpdater();
}
