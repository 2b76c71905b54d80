// stand-in for the ad SDK's CommercialInfo: only the members its callers use
package com.kwad.sdk.commercial.info;

public class CommercialInfo {
    public static com.kwad.sdk.commercial.info.Create create() {
        return null;
    }
}
