// stand-in for the ad SDK's ObiwanAdapter: only the members its callers use
package com.kwad.components.offline.obiwan;

public class ObiwanAdapter {
    public ObiwanAdapter(com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo a0) {
    }
    public ObiwanAdapter() {}
    public Object getLog() {
        return null;
    }
    public void updateConfigs() {
    }
}
