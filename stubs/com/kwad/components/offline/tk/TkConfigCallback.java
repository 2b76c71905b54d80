// stand-in for the ad SDK's TkConfigCallback: only the members its callers use
package com.kwad.components.offline.tk;

public class TkConfigCallback extends com.kwad.components.core.request.ConfigUpdateNotifier.Listener {
    public TkConfigCallback(com.kwad.components.offline.api.InitCallBack a0, com.kwad.components.offline.tk.TkAdapter a1) {
    }
    public TkConfigCallback() {}
}
