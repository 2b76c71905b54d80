// stand-in for the ad SDK's ISkipView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class ISkipView extends android.view.View {
    public ISkipView(android.content.Context a0) {
        super(a0);
    }
    public void bindData(com.kwad.components.ad.splashscreen.local.SplashSkipViewModel a0, com.kwad.sdk.core.response.model.AdInfo a1) {
    }
    public int measureWidth(int a0) {
        return 0;
    }
    public void pause(com.kwad.sdk.core.response.model.AdInfo a0) {
    }
    public Object release() {
        return null;
    }
    public void resume(com.kwad.sdk.core.response.model.AdInfo a0) {
    }
    public void setOnViewListener(com.kwad.components.ad.splashscreen.widget.SkipView.ViewListener a0) {
    }
}
