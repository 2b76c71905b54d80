// stand-in for the ad SDK's KsLogoView: only the members its callers use
package com.kwad.components.core.widget;

public class KsLogoView extends android.widget.LinearLayout {
    public KsLogoView(android.content.Context context, boolean a1) {
        super(context);
    }
    public KsLogoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void bindAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public static Object getLogo(com.kwad.components.core.widget.KsLogoView a0) {
        return null;
    }
    public void setLogoLoadFinishListener(com.kwad.components.core.widget.KsLogoView.LogoLoadFinishListener a0) {
    }
    public static class LogoLoadFinishListener {
        public void onLogoLoadFinish() {
        }
    }
}
