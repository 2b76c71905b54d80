// stand-in for the ad SDK's Presenter: only the members its callers use
package com.kwad.sdk.mvp;

public class Presenter {
    public com.kwad.components.core.page.recycle.RecyclePageData getCallerContext() {
        return null;
    }
    public com.kwad.sdk.mvp.RootView getRootView() {
        return null;
    }
    public void onBind() {
    }
    public void onDestroy() {
    }
    public com.kwad.sdk.mvp.Presenter setEnabled(boolean a0) {
        return this;
    }
}
