// stand-in for the ad SDK's PluginListener: only the members its callers use
package com.kwad.library.solder.lib.ext;

public class PluginListener {
}
