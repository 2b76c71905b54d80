// stand-in for the ad SDK's PluginUpdateRequest: only the members its callers use
package com.kwad.library.solder.lib.request;

public class PluginUpdateRequest {
    public com.kwad.library.solder.lib.request.Manager getManager() {
        return null;
    }
    public Object getRetryCount() {
        return null;
    }
    public boolean getState() {
        return false;
    }
}
