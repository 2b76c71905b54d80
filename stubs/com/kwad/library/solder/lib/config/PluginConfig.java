// stand-in for the ad SDK's PluginConfig: only the members its callers use
package com.kwad.library.solder.lib.config;

public class PluginConfig {
    public boolean autoLoad;
    public Object downloadUrl;
    public boolean enable;
    public Object extra;
    public Object extraConfig;
    public boolean forceUpdate;
    public Object pluginClassLoader;
    public Object pluginName;
    public Object pluginPackage;
    public Object pluginTag;
    public boolean useExtra;
    public Object version;
    public Object getVersionCode() {
        return null;
    }
}
