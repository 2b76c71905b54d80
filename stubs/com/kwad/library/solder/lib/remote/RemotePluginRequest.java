// stand-in for the ad SDK's RemotePluginRequest: only the members its callers use
package com.kwad.library.solder.lib.remote;

public class RemotePluginRequest extends com.kwad.library.solder.lib.core.PluginRequest {
    public boolean isUpdate() {
        return false;
    }
}
