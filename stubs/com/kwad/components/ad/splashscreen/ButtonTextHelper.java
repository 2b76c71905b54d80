// stand-in for the ad SDK's splash button-text model: the action text of the ad, read through AdInfoUtils, and the icon style the caller asked for
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;

public class ButtonTextHelper {
    private final AdInfo adInfo;
    private final int style;

    private ButtonTextHelper(AdInfo adInfo, int style) {
        this.adInfo = adInfo;
        this.style = style;
    }
    public static ButtonTextHelper create(Object adTemplate, AdInfo adInfo, Object downloadHelper, int style) {
        return new ButtonTextHelper(adInfo, style);
    }
    public String getActionText() {
        return AdInfoUtils.getAdActionText(adInfo);
    }
    public String getButtonText() {
        return AdInfoUtils.getAdActionText(adInfo);
    }
    public Object getIconStyle() {
        return style;
    }
}
