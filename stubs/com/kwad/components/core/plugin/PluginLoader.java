// stand-in for the ad SDK's offline-component loader base: the plugin loader of core.plugin.loader, for any offline component
package com.kwad.components.core.plugin;

import com.kwad.components.offline.api.IOfflineCompo;

public abstract class PluginLoader extends com.kwad.components.core.plugin.loader.PluginLoader<IOfflineCompo<?>> {
    public final void onLoadSuccess() {
        reportReady();
    }
    public final void onLoadFail(int code) {
        reportFailure(code);
    }
}
