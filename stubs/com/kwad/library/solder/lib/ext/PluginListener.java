// stand-in for the ad SDK's PluginListener: the stages of a plugin install, told to the host (nothing listens here)
package com.kwad.library.solder.lib.ext;

import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginRequest;

public class PluginListener {
    public void onCancelled(PluginRequest request) {
    }
    public void onError(PluginRequest request, PluginError error) {
    }
    public void onInstalled(PluginRequest request) {
    }
    public void onLoaded(PluginRequest request, PluginInfo info) {
    }
    public void onPending(PluginRequest request) {
    }
    public void onStarted(PluginRequest request) {
    }
}
