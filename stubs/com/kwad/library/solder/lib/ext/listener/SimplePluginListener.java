// stand-in for the ad SDK's SimplePluginListener: only the members its callers use
package com.kwad.library.solder.lib.ext.listener;

public class SimplePluginListener {
    public Object getConfig() {
        return null;
    }
    public void onFailed(com.kwad.library.solder.lib.plugin.PluginRequest a0, com.kwad.library.solder.lib.ext.PluginError a1) {
    }
    public void onPostLoad(com.kwad.library.solder.lib.plugin.PluginRequest a0, com.kwad.library.solder.lib.plugin.PluginInfo a1) {
    }
    public void onPostUpdate(com.kwad.library.solder.lib.plugin.PluginRequest a0) {
    }
    public void onPreLoad(com.kwad.library.solder.lib.plugin.PluginRequest a0) {
    }
    public void onPreUpdate(com.kwad.library.solder.lib.plugin.PluginRequest a0) {
    }
    public com.kwad.library.solder.lib.ext.listener.SimplePluginListener setDownloadTime(long a0) {
        return this;
    }
    public com.kwad.library.solder.lib.ext.listener.SimplePluginListener setErrorReason(String a0) {
        return this;
    }
    public com.kwad.library.solder.lib.ext.listener.SimplePluginListener setRetryCount(Object a0) {
        return this;
    }
}
