// stand-in for the ad SDK's PluginVersion: only the members its callers use
package com.kwad.library.solder.lib.model;

public class PluginVersion {
    public Object pluginName;
    public Object version;
}
