// stand-in for the ad SDK's PluginConfig: only the members its callers use
package com.kwad.library.loader;

public class PluginConfig {
    public Object getOptimizedDirName() {
        return null;
    }
}
