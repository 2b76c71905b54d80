// stand-in for the ad SDK's KsLogoView: only the members its callers use
package com.kwad.components.core.widget;

public class KsLogoView {
    public KsLogoView(android.content.Context a0, boolean a1) {
    }
    public KsLogoView() {}
    public void bindAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public static Object getLogo(com.kwad.components.core.widget.KsLogoView a0) {
        return null;
    }
    public void setLogoLoadFinishListener(com.kwad.components.core.widget.KsLogoView.LogoLoadFinishListener a0) {
    }
    public void setVisibility(int a0) {
    }
    public static class LogoLoadFinishListener {
        public void onLogoLoadFinish() {
        }
    }
}
