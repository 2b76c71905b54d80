// stand-in for the ad SDK's ViewClickBinder: only the members its callers use
package com.kwad.sdk.widget;

public class ViewClickBinder {
    public ViewClickBinder(android.content.Context a0, android.view.View a1, com.kwad.components.ad.splashscreen.presenter.SplashFullScreenPresenter a2) {
    }
    public ViewClickBinder() {}
}
