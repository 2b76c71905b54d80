// stand-in for the ad SDK's ApkPlugin: a plugin packed as an apk, with its own class loader
package com.kwad.library.plugin;

public class ApkPlugin extends com.kwad.library.solder.lib.core.Plugin {
    public ClassLoader getPluginClassLoader() {
        return null;
    }
}
