// stand-in for the ad SDK's PluginInfo: only the members its callers use
package com.kwad.library.solder.lib.plugin;

public class PluginInfo {
    public String getExpectedChecksum() {
        return null;
    }
    public int getId() {
        return 0;
    }
    public String getSourcePath() {
        return null;
    }
    public Object getVersion() {
        return null;
    }
}
