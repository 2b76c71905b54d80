// stand-in for the ad SDK's RewardInfo: only the members its callers use
package com.kwad.components.ad.reward.model;

public class RewardInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public long timestamp;
}
