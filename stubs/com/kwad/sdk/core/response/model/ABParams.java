// stand-in for the ad SDK's ABParams: only the members its callers use
package com.kwad.sdk.core.response.model;

public class ABParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String drawActionBarTimes;
    public int playableStyle;
    public int showVideoAtH5;
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
}
