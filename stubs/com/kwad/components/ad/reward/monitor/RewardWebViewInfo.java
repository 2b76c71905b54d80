// stand-in for the ad SDK's RewardWebViewInfo: only the members its callers use
package com.kwad.components.ad.reward.monitor;

public class RewardWebViewInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long durationMs;
    public String event;
    public String pageType;
    public String sceneId;
    public String source;
    public int status;
    public int timeType;
    public String url;
}
