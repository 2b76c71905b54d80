// stand-in for the ad SDK's PluginLoadListener: only the members its callers use
package com.kwad.library.solder.lib.ext.listener;

public class PluginLoadListener {
    public void onCanceled(com.kwad.library.solder.lib.core.PluginRequest a0) {
    }
    public void onDownloadStart(com.kwad.library.solder.lib.core.PluginRequest a0) {
    }
    public void onDownloadSuccess(com.kwad.library.solder.lib.core.PluginRequest a0) {
    }
    public void onFail(com.kwad.library.solder.lib.core.PluginRequest a0, com.kwad.library.solder.lib.ext.PluginError a1) {
    }
    public void onLoadStart(com.kwad.library.solder.lib.core.PluginRequest a0) {
    }
    public void onLoadSuccess(com.kwad.library.solder.lib.core.PluginRequest a0, com.kwad.library.solder.lib.core.Plugin a1) {
    }
    public void onLocalPluginUsed(com.kwad.library.solder.lib.core.PluginRequest a0) {
    }
}
