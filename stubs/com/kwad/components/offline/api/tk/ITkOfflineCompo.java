// stand-in for the ad SDK's ITkOfflineCompo: only the members its callers use
package com.kwad.components.offline.api.tk;

public class ITkOfflineCompo {
    public void init(android.content.Context a0, com.kwad.components.offline.tk.TkInitParams a1, com.kwad.components.offline.api.InitCallBack a2) {
    }
}
