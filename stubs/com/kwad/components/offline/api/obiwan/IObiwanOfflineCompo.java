// stand-in for the ad SDK's IObiwanOfflineCompo: only the members its callers use
package com.kwad.components.offline.api.obiwan;

public class IObiwanOfflineCompo {
    public void init(android.content.Context a0, com.kwad.components.offline.obiwan.ObiwanInitParams a1, com.kwad.components.offline.api.InitCallBack a2) {
    }
}
