// stand-in for the ad SDK's loader PluginConfig: the names of a plugin's working folders
package com.kwad.library.solder.lib;

public class PluginConfig {
    public String getOptimizedDirName() {
        return "dex_opt";
    }
    public String getExtractDirName() {
        return "dex_extract";
    }
}
