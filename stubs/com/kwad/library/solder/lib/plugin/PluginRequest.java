// stand-in for the ad SDK's PluginRequest: only the members its callers use
package com.kwad.library.solder.lib.plugin;

public class PluginRequest extends com.kwad.library.solder.lib.request.PluginUpdateRequest {
}
