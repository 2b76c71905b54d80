// stand-in for the ad SDK's plugin Storage: where downloaded and built-in plugin files are kept
package com.kwad.library.solder.lib.core;

public interface Storage {
    void clearPlugin(String pluginId);
    void prepare() throws java.io.IOException;
    java.io.File getPluginFile(String source, boolean debug) throws java.io.IOException;
}
