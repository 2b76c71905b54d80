// stand-in for the ad SDK's InterstitialExtraInfo: only the members its callers use
package com.kwad.components.ad.interstitial.info;

public class InterstitialExtraInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public int extraCount;
    public long timestamp;
}
