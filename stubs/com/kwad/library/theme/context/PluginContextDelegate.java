// stand-in for the ad SDK's PluginContextDelegate: only the members its callers use
package com.kwad.library.theme.context;

public interface PluginContextDelegate {
    default android.content.Context getDelegatedContext() {
        return null;
    }
}
