// stand-in for the ad SDK's update Callback: the host's hooks on an update's stages (none registered here)
package com.kwad.library.solder.lib.core;

public class Callback {
    public void onStart(UpdateRequest request) {
    }
    public void onCancel(UpdateRequest request) {
    }
    public void onFailure(UpdateRequest request, com.kwad.library.solder.lib.ext.PluginError.UpdateError error) {
    }
    public void onSuccess(UpdateRequest request) {
    }
}
