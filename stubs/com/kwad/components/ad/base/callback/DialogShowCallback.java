// stand-in for the ad SDK's DialogShowCallback: only the members its callers use
package com.kwad.components.ad.base.callback;

public class DialogShowCallback {
    public void onDismiss() {
    }
    public void onShow() {
    }
}
