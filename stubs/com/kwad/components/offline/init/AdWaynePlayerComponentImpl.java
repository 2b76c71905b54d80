// stand-in for the ad SDK's AdWaynePlayerComponentImpl: only the members its callers use
package com.kwad.components.offline.init;

public class AdWaynePlayerComponentImpl extends com.kwad.components.core.plugin.api.player.AdWaynePlayerComponent {
    public AdWaynePlayerComponentImpl(com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompo a0) {
    }
    public AdWaynePlayerComponentImpl() {}
}
