// stand-in for the ad SDK's IAdWaynePlayerOfflineCompoInitConfig: only the members its callers use
package com.kwad.components.offline.api.adWaynePlayer;

public interface IAdWaynePlayerOfflineCompoInitConfig {
    default com.kwad.components.offline.api.core.soloader.ISoLoader soLoader() {
        return null;
    }
    default com.kwad.components.offline.api.core.api.IOfflineCompoWrapper wrapper() {
        return null;
    }
}
