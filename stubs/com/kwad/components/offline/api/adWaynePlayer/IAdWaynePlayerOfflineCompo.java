// stand-in for the ad SDK's IAdWaynePlayerOfflineCompo: only the members its callers use
package com.kwad.components.offline.api.adWaynePlayer;

public class IAdWaynePlayerOfflineCompo {
}
