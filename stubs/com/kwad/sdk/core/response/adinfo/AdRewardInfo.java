// stand-in for the ad SDK's AdRewardInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdRewardInfo {
    public Object callBackStrategyInfo;
    public Object rewardFraudVerifyInfo;
    public Object rewardTime;
    public Object rewardVideoEndCardSwitch;
    public int showLandingPage;
    public Object skipShowTime;
}
