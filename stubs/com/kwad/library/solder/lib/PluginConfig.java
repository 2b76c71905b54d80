// stand-in for the ad SDK's PluginConfig: only the members its callers use
package com.kwad.library.solder.lib;

public class PluginConfig {
    public Object getPluginSuffix() {
        return null;
    }
    public boolean isDebug() {
        return false;
    }
}
