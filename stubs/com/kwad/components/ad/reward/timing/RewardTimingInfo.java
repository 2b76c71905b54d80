// stand-in for the ad SDK's RewardTimingInfo: only the members its callers use
package com.kwad.components.ad.reward.timing;

public class RewardTimingInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long timestamp;
    public int timingType;
}
