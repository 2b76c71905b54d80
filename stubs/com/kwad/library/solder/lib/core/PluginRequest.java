// stand-in for the ad SDK's PluginRequest: an update request that also names the plugin to install
package com.kwad.library.solder.lib.core;

public class PluginRequest extends UpdateRequest {
    protected String pluginName;
    private String version;
    private String tag;
    private String pluginPath;
    private Object extras;
    private PluginInfo info;
    private Loader loader;
    private com.kwad.library.solder.lib.model.PluginSpec spec;
    private java.util.List<com.kwad.library.solder.lib.model.PluginVersion> versions;

    public PluginRequest() {
    }
    public PluginRequest(String pluginName, com.kwad.library.solder.lib.model.PluginSpec spec, Loader loader) {
        this.pluginName = pluginName;
        this.spec = spec;
        this.loader = loader;
    }
    public String getPluginName() {
        return pluginName;
    }
    public com.kwad.library.solder.lib.model.PluginSpec getSpec() {
        return spec;
    }
    public Loader getLoader(String installPath) {
        return loader;
    }
    public Object getExtras() {
        return extras;
    }
    public String getTag() {
        return tag;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public java.util.List<com.kwad.library.solder.lib.model.PluginVersion> getVersions() {
        return versions;
    }
    public void setVersions(java.util.List<com.kwad.library.solder.lib.model.PluginVersion> versions) {
        this.versions = versions;
    }
    public PluginInfo getInfo() {
        return info;
    }
    public void setInfo(PluginInfo info) {
        this.info = info;
    }
    public PluginRequest setPluginPath(String pluginPath) {
        this.pluginPath = pluginPath;
        return this;
    }
}
