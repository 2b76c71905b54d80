// stand-in for the ad SDK's InterstitialDisplayInfo: only the members its callers use
package com.kwad.components.ad.interstitial.frequency;

public class InterstitialDisplayInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public long timestamp;
}
