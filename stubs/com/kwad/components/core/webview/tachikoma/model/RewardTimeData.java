// stand-in for the ad SDK's RewardTimeData: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class RewardTimeData extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int rewardTime;
}
