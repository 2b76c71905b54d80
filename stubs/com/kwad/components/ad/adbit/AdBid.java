// stand-in for the ad SDK's AdBid: only the members its callers use
package com.kwad.components.ad.adbit;

public class AdBid extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public String materialId;
    public String winNoticeUrl;
}
