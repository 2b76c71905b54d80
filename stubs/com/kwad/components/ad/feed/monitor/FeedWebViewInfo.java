// stand-in for the ad SDK's FeedWebViewInfo: only the members its callers use
package com.kwad.components.ad.feed.monitor;

public class FeedWebViewInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long durationMs;
    public String event;
    public String sceneId;
    public int timeType;
    public String url;
}
