// stand-in for the ad SDK's base plugin loader: a named plugin version at a path, loaded once
package com.kwad.library.solder.lib.core;

public class PluginInfo {
    protected final String id;
    protected java.io.File dexOutputDir;
    protected com.kwad.library.solder.lib.model.RemotePluginConfig pluginConfig;
    protected com.kwad.library.solder.lib.PluginConfig config = new com.kwad.library.solder.lib.PluginConfig();
    private String path;
    private String pluginName;
    private String version;
    private boolean loaded;

    public PluginInfo(String id) {
        this.id = id;
    }
    public PluginInfo() {
        this(null);
    }
    public String getId() {
        return id;
    }
    public String getFilePath() {
        return path;
    }
    public boolean isLoaded() {
        return loaded;
    }
    public void load(android.content.Context context, String path) throws com.kwad.library.solder.lib.ext.PluginError.LoadError {
        loaded = true;
    }
    public PluginInfo setPath(String path) {
        this.path = path;
        return this;
    }
    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }
    public void setVersion(String version) {
        this.version = version;
    }
}
