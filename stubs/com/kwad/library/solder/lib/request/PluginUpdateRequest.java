// stand-in for the ad SDK's PluginUpdateRequest: only the members its callers use
package com.kwad.library.solder.lib.request;

public class PluginUpdateRequest {
    public Object getManager() {
        return null;
    }
    public Object getRetryCount() {
        return null;
    }
    public boolean getState() {
        return false;
    }
}
