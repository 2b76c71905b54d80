// stand-in for the ad SDK's PluginInvoker: only the members its callers use
package com.kwad.components.core.plugin.loader;

public class PluginInvoker {
}
