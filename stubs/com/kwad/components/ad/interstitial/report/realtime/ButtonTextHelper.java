// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.components.ad.interstitial.report.realtime;

public class ButtonTextHelper {
    public Object setEventName(String a0) {
        return null;
    }
}
