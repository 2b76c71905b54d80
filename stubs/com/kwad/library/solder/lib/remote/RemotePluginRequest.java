// stand-in for the ad SDK's RemotePluginRequest: a request for a plugin fetched from its server
package com.kwad.library.solder.lib.remote;

public class RemotePluginRequest extends com.kwad.library.solder.lib.core.PluginRequest {
    private final boolean update;
    public RemotePluginRequest(com.kwad.library.solder.lib.config.PluginConfig config, boolean update) {
        this.pluginName = config.pluginName;
        setPluginId(config.pluginName);
        setDownloadUrl(config.downloadUrl);
        setVersion(config.version);
        this.update = update;
    }
    public boolean isUpdate() {
        return update;
    }
}
