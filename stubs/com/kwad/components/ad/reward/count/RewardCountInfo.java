// stand-in for the ad SDK's RewardCountInfo: only the members its callers use
package com.kwad.components.ad.reward.count;

public class RewardCountInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public long timestamp;
}
