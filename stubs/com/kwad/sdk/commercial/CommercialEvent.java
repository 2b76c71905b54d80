// stand-in for the ad SDK's CommercialEvent: only the members its callers use
package com.kwad.sdk.commercial;

public class CommercialEvent {
    public static com.kwad.components.ad.splashscreen.ButtonTextHelper create() {
        return null;
    }
}
