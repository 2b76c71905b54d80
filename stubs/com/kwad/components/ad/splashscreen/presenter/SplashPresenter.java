// stand-in for the ad SDK's SplashPresenter: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class SplashPresenter {
    // the view this presenter was bound to
    public android.view.View rootView;
    public com.kwad.components.ad.splashscreen.presenter.CallerContext callerContext;
    public <T extends android.view.View> T findViewById(int id) {
        return rootView == null ? null : rootView.<T>findViewById(id);
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onTopBarClick(android.view.View a0) {
    }
    public void onUnbind() {
    }
}
