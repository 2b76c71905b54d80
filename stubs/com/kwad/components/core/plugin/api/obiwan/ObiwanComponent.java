// stand-in for the ad SDK's ObiwanComponent: only the members its callers use
package com.kwad.components.core.plugin.api.obiwan;

public class ObiwanComponent {
}
