// stand-in for the ad SDK's PluginSpec: only the members its callers use
package com.kwad.library.solder.lib.model;

public class PluginSpec {
    public Object retryWithoutWifi;
    public boolean wifiOnly;
}
