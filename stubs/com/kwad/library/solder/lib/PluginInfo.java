// stand-in for the ad SDK's PluginInfo: only the members its callers use
package com.kwad.library.solder.lib;

public class PluginInfo {
}
