// stand-in for the ad SDK's update Callback: the host's hooks on an update's stages (the manager's own hands failures and cancels on to its listener)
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
