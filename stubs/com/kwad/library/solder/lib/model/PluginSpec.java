// stand-in for the ad SDK's PluginSpec: how a plugin may be fetched
package com.kwad.library.solder.lib.model;

public class PluginSpec {
    public boolean retryWithoutWifi;
    public boolean wifiOnly;
}
