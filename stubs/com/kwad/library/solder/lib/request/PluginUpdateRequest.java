// stand-in for the ad SDK's PluginUpdateRequest: the update state of a remote plugin request
package com.kwad.library.solder.lib.request;

public class PluginUpdateRequest extends com.kwad.library.solder.lib.core.UpdateRequest {
}
