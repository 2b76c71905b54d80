// stand-in for the ad SDK's RewardCheckMonitorInfo: only the members its callers use
package com.kwad.components.ad.reward.check;

public class RewardCheckMonitorInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int checkType;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public int enviType;
    public long posId;
    public int requestStatus;
}
