// stand-in for the ad SDK's PluginLoadCallback: only the members its callers use
package com.kwad.library.solder.lib.ext.listener;

public class PluginLoadCallback {
    public void onLoadFailed(com.kwad.library.solder.lib.plugin.PluginRequest a0, com.kwad.library.solder.lib.ext.PluginError a1) {
    }
    public void onLoadSuccess(com.kwad.library.solder.lib.plugin.PluginRequest a0, com.kwad.library.solder.lib.plugin.PluginInfo a1) {
    }
}
