// stand-in for the ad SDK's PushAdDialog: only the members its callers use
package com.kwad.components.ad.push;

public class PushAdDialog {
    public PushAdDialog(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) {
    }
    public PushAdDialog() {}
    public boolean canShow() {
        return false;
    }
    public void show(com.kwad.components.ad.base.callback.DialogShowCallback a0) {
    }
}
