// stand-in for the ad SDK's SolderHelper: plugins come from the ad network's servers, so a load answers failure through the caller's listener, with no network call
package com.kwad.library.solder.core;

import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.model.RemotePluginConfig;
import com.kwad.library.solder.lib.plugin.PluginRequest;

public class SolderHelper {
    /** The loader of a plugin already loaded under this name: none is, here. */
    public static com.kwad.library.loader.PluginLoader getPluginLoader(android.content.Context context, String pluginName) {
        return null;
    }

    public static void loadPlugin(android.content.Context context, RemotePluginConfig config,
                                  com.kwad.library.solder.lib.ext.listener.SimplePluginListener listener) {
        PluginRequest request = new PluginRequest();
        request.setPluginId(config.pluginId);
        request.setDownloadUrl(config.downloadUrl);
        request.setMd5(config.md5);
        PluginError error = new PluginError.UpdateError("no plugin server", 2003);
        request.setState(1);
        request.setError(error);
        // The listener runs synchronously inside loadPlugin, before it returns; a real load may
        // download first and answer later.
        listener.onFailed(request, error);
    }
}
