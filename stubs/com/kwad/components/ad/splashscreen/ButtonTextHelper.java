// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.components.ad.splashscreen;

public class ButtonTextHelper {
    public static com.kwad.components.ad.splashscreen.ButtonTextHelper create(Object a0, com.kwad.sdk.core.response.model.AdInfo a1, Object a2, int a3) {
        return null;
    }
    public static com.kwad.components.ad.splashscreen.ButtonTextHelper create(com.kwad.sdk.core.response.model.AdTemplate a0, Object a1, Object a2, int a3) {
        return null;
    }
    public static com.kwad.components.ad.splashscreen.ButtonTextHelper create(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.sdk.core.response.model.AdInfo a1, Object a2, int a3) {
        return null;
    }
    public Object getActionText() {
        return null;
    }
    public Object getButtonText() {
        return null;
    }
    public Object getIconStyle() {
        return null;
    }
}
