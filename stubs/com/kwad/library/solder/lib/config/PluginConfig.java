// stand-in for the ad SDK's remote plugin PluginConfig: which plugin to fetch, from where, and how to load it
package com.kwad.library.solder.lib.config;

public class PluginConfig {
    public boolean autoLoad;
    public String downloadUrl;
    public boolean enable;
    public String extra;
    public java.util.Map<String, String> extraConfig;
    public boolean forceUpdate;
    public ClassLoader pluginClassLoader;
    public String pluginName;
    public String pluginPackage;
    public String pluginTag;
    public boolean useExtra;
    public String version;
}
