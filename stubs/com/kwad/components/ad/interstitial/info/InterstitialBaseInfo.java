// stand-in for the ad SDK's InterstitialBaseInfo: only the members its callers use
package com.kwad.components.ad.interstitial.info;

public class InterstitialBaseInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public long timestamp;
}
