// stand-in for the ad SDK's AdLabelImpl: only the members its callers use
package com.kwad.sdk.internal.api;

public class AdLabelImpl extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String channel;
    public long cpmBidFloor;
    public String historyTitle;
    public String postTitle;
    public String prevTitle;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
}
