// stand-in for the ad SDK's RemotePluginConfig: where a plugin is fetched from and how it is checked
package com.kwad.library.solder.lib.model;

public class RemotePluginConfig {
    public ClassLoader classLoader;
    public String downloadUrl;
    public boolean enable;
    public java.util.Map<String, String> extraParams;
    public java.util.Map<String, String> dexMd5Map = new java.util.HashMap<>();
    public boolean isPreset;
    public String md5;
    public String pluginId;
    public String version;
}
