// stand-in for the ad SDK's ApkPlugin: only the members its callers use
package com.kwad.library.plugin;

public class ApkPlugin {
    public ClassLoader getPluginClassLoader() {
        return null;
    }
}
