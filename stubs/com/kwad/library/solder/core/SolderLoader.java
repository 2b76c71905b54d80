// stand-in for the ad SDK's SolderLoader: plugins come from the ad network's servers, so a load answers failure through the caller's callback, with no network call
package com.kwad.library.solder.core;

import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.plugin.PluginRequest;

public class SolderLoader {
    /** The loader of a plugin already loaded under this name: none is, here. */
    public static com.kwad.library.loader.PluginLoader getPluginLoader(android.content.Context context, String pluginName) {
        return null;
    }

    public static void loadPlugin(android.content.Context context, PluginConfig config,
                                  com.kwad.library.solder.lib.ext.listener.PluginLoadCallback callback) {
        PluginRequest request = new PluginRequest();
        request.setPluginId(config.pluginName);
        request.setDownloadUrl(config.downloadUrl);
        PluginError error = new PluginError.UpdateError("no plugin server", 2003);
        request.setState(1);
        request.setError(error);
        // The callback runs synchronously inside loadPlugin, before it returns; a real load may
        // download first and answer later.
        callback.onLoadFailed(request, error);
    }
}
