// stand-in for the ad SDK's FeedSlideConf: only the members its callers use
package com.kwad.sdk.core.response.model;

public class FeedSlideConf extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int maxRange;
    public int minRange;
}
