// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.components.ad.interstitial.report.realtime;

public class ButtonTextHelper {
    public com.kwad.components.ad.interstitial.report.realtime.ButtonTextHelper setEventName(String a0) {
        return this;
    }
}
