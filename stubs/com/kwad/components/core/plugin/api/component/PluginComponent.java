// stand-in for the ad SDK's PluginComponent: only the members its callers use
package com.kwad.components.core.plugin.api.component;

public class PluginComponent {
}
