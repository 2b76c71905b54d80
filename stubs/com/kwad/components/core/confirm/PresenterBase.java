// stand-in for the ad SDK's PresenterBase: only the members its callers use
package com.kwad.components.core.confirm;

public class PresenterBase {
    public com.kwad.components.core.confirm.ConfirmContext confirmContext;
    public com.kwad.sdk.core.response.model.AdInfo mAdInfo;
    public android.view.View findViewById(int a0) {
        return null;
    }
    public void onBind() {
    }
    public void onCreate() {
    }
}
