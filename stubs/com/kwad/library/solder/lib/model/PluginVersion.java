// stand-in for the ad SDK's PluginVersion: one version of a plugin kept on disk
package com.kwad.library.solder.lib.model;

public class PluginVersion {
    public String pluginName;
    public String version;
}
