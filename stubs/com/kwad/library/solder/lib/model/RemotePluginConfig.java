// stand-in for the ad SDK's RemotePluginConfig: only the members its callers use
package com.kwad.library.solder.lib.model;

public class RemotePluginConfig {
    public Object classLoader;
    public Object downloadUrl;
    public boolean enable;
    public Object extraParams;
    public boolean isPreset;
    public Object md5;
    public Object pluginId;
    public Object version;
}
