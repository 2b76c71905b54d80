// stand-in for the ad SDK's PluginListener: only the members its callers use
package com.kwad.library.solder.lib.ext;

public class PluginListener {
    public Object onCancelled(com.kwad.library.solder.lib.core.PluginRequest a0) {
        return null;
    }
    public Object onError(com.kwad.library.solder.lib.core.PluginRequest a0, Throwable a1) {
        return null;
    }
    public Object onInstalled(com.kwad.library.solder.lib.core.PluginRequest a0) {
        return null;
    }
    public Object onLoaded(com.kwad.library.solder.lib.core.PluginRequest a0, com.kwad.library.solder.lib.core.PluginInfo a1) {
        return null;
    }
    public Object onPending(com.kwad.library.solder.lib.core.PluginRequest a0) {
        return null;
    }
    public Object onStarted(com.kwad.library.solder.lib.core.PluginRequest a0) {
        return null;
    }
}
