// stand-in for the ad SDK's AdWaynePlayerComponent: only the members its callers use
package com.kwad.components.core.plugin.api.player;

public class AdWaynePlayerComponent {
}
