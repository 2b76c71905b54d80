// stand-in for the ad SDK's PluginLoader: only the members its callers use
package com.kwad.components.core.plugin;

public class PluginLoader {
    public Object obiwanEnabled;
    public String getCompoClassName() {
        return null;
    }
    public String getExtra() {
        return null;
    }
    public String getHost() {
        return null;
    }
    public String getPluginName() {
        return null;
    }
    public String getPluginPackage() {
        return null;
    }
    public String getPluginVersion() {
        return null;
    }
    public String getScene() {
        return null;
    }
    public String getTag() {
        return null;
    }
    public Object init(android.content.Context a0) {
        return null;
    }
    public boolean isEnabled() {
        return false;
    }
    public void onComponentLoaded(android.content.Context a0, boolean a1, com.kwad.components.offline.api.IOfflineCompo a2) {
    }
}
