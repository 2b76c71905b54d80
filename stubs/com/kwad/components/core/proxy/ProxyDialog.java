// stand-in for the ad SDK's ProxyDialog: only the members its callers use
package com.kwad.components.core.proxy;

public class ProxyDialog {
    public com.kwad.components.core.proxy.Context mContext;
    public ProxyDialog(android.app.Activity a0) {
    }
    public ProxyDialog() {}
    public void dismiss() {
    }
    public int getLayoutId() {
        return 0;
    }
    public com.kwad.sdk.core.response.model.AdTemplate getValidTemplate() {
        return null;
    }
    public void onBindView(android.view.View a0) {
    }
}
