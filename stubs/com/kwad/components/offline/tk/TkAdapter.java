// stand-in for the ad SDK's TkAdapter: only the members its callers use
package com.kwad.components.offline.tk;

public class TkAdapter {
    public TkAdapter(com.kwad.components.offline.api.tk.ITkOfflineCompo a0) {
    }
    public TkAdapter() {}
}
