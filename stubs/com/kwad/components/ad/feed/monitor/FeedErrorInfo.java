// stand-in for the ad SDK's FeedErrorInfo: only the members its callers use
package com.kwad.components.ad.feed.monitor;

public class FeedErrorInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long errorType;
    public long feedType;
    public long materialType;
    public long width;
}
