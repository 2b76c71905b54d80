// stand-in for the ad SDK's AdTemplateInfoHelper: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdTemplateInfoHelper {
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(Object a0) {
        return null;
    }
}
