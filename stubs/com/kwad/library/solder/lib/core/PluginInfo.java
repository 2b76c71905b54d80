// stand-in for the ad SDK's PluginInfo: only the members its callers use
package com.kwad.library.solder.lib.core;

public class PluginInfo {
    public PluginInfo(String a0) {
    }
    public PluginInfo() {}
    public String getFilePath() {
        return null;
    }
    public boolean isLoaded() {
        return false;
    }
    public void load(android.content.Context a0, String a1) throws com.kwad.library.solder.lib.ext.PluginError.LoadError {
    }
    public com.kwad.library.solder.lib.core.PluginInfo setPath(String a0) {
        return this;
    }
    public void setPluginName(String a0) {
    }
    public void setVersion(String a0) {
    }
}
